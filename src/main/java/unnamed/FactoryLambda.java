package unnamed;

import android.content.Context;

/**
 * Kind 6: the open helper factory of the work database. It builds a framework open helper for
 * the database name and callback given, always in the no-backup directory and allowing data loss
 * when the file has to be recovered.
 */
public final class FactoryLambda implements OpenHelperFactory {
    public final int kind;
    public final Context context;

    public FactoryLambda(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public DatabaseOpenHelper create(OpenHelperConfiguration configuration) {
        return new EventUtil(0).create(new OpenHelperConfiguration(context, configuration.name, configuration.callback, true, true));
    }
}
