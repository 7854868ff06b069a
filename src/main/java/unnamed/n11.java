package unnamed;

import android.content.Context;

public final class n11 implements DatabaseOpenHelper {
    public boolean n;
    public final Context h;
    public final String i;
    public final DatabaseCallback j;
    public final boolean k;
    public final boolean l;
    public final LazyValue m;

    public n11(Context context,
               String name,
               DatabaseCallback callback,
               boolean useNoBackupDirectory,
               boolean inMemory) {
        this.h = context;
        this.i = name;
        this.j = callback;
        this.k = useNoBackupDirectory;
        this.l = inMemory;
        ActionDispatcher initializer = new ActionDispatcher(14, this);
        this.m = new LazyValue(initializer);
    }

    @Override
    public final i11 I() {
        // The first call here triggers the initializer; later calls reuse the same m11.
        return ((m11) this.m.getValue()).b(true);
    }

    @Override
    public final void close() {
        // Comparing i with UNSET tests initialization without calling getValue, so closing never
        // creates the database.
        if (this.m.i != Uninitialized.UNSET) {
            ((m11) this.m.getValue()).close();
        }
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        if (this.m.i != Uninitialized.UNSET) {
            m11 database = (m11) this.m.getValue();
            database.setWriteAheadLoggingEnabled(enabled);
        }

        // n records the requested flag whether or not a database has been created yet.
        this.n = enabled;
    }

}
