package unnamed;

/** The log a catalog save hands to its listing sink; no member of it is read yet. */
public class CatalogLog {
}
