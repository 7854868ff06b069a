package unnamed;

/** Listens to a catalog bundle reader (ContentQuery side 4 keeps it); nothing calls it yet. */
public interface CatalogListener {
}
