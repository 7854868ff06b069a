package unnamed;

/** Runs a block inside one database transaction and returns its result. */
public interface Transactor {
    Object runInTransaction(Function1 block);
}
