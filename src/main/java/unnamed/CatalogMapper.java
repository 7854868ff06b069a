/*
 * Both methods pass the statement straight to CommonFunctions.readRow, so either one gives the
 * same CatalogInfo for the statement's current row.
 */
package unnamed;

/** Reads one catalogs row (see CommonFunctions.readRow). */
public final class CatalogMapper {
    private CatalogMapper() {
    }

    public static CatalogInfo readCatalog(SqliteStatement statement) {
        return CommonFunctions.readRow(statement);
    }

    public static CatalogInfo fromRow(SqliteStatement statement) {
        return CommonFunctions.readRow(statement);
    }
}
