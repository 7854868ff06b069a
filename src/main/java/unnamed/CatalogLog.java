package unnamed;

/** The log a catalog save hands to its listing sink (the bundle reader keeps it as its listener); no member of it is read yet. */
public class CatalogLog implements CatalogListener {
}
