package unnamed;

/** What a store query's mapper gets beside the database: the client's signing identity (a Contract). */
public interface QueryScope {
}
