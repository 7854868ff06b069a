package unnamed;

import java.util.EnumSet;

/**
 * The app database inside one transaction: its connection, and the tables written so far, so that
 * observers of those tables are told once the transaction ends.
 */
public final class Database {
    public final SqlConnection connection;
    public final EnumSet<ContentType> changedTables = EnumSet.noneOf(ContentType.class);
    /** Other names of changedTables. */
    public final EnumSet<ContentType> changedTypes = changedTables, changes = changedTables,
            observers = changedTables, syncSignal = changedTables;

    public Database(SqlConnection connection) {
        this.connection = connection;
        this.a = connection;
    }

    /** Short names of connection and changedTables (TaskAction's proof upsert reads them). */
    public final SqlConnection a;
    public final EnumSet<ContentType> b = changedTables;

    /** Runs a read on this transaction's connection and gives its result. */
    public final Object execute(Function1 block) {
        return block.invoke(connection);
    }
}
