package unnamed;

/** A catalog is unknown, missing or invalid. */
public final class CatalogException extends Exception {
    public CatalogException(String message) {
        super(message);
    }
}
