package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One compiled statement of a DAO, lent to one user at a time; a user who comes while it is
 * lent out gets a statement of its own.
 */
public abstract class StatementPool {
    public final WorkDatabase database;
    private final AtomicBoolean lent = new AtomicBoolean();
    private SupportStatement shared;

    public StatementPool(WorkDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public SupportStatement acquire() {
        database.b();
        if (!lent.compareAndSet(false, true)) {
            return database.h().I().compileStatement(createQuery());
        }
        if (shared == null) {
            shared = database.h().I().compileStatement(createQuery());
        }
        return shared;
    }

    public void release(SupportStatement statement) {
        if (statement == shared) {
            lent.set(false);
        }
    }
}
