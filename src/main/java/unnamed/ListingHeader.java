package unnamed;

/**
 * The header of the stored catalogs' listing (CatalogListing.header), handed on to the catalog
 * screen's state. No first-commit code reads a member of it yet, so it holds none.
 */
public final class ListingHeader {
}
