package unnamed;

/** A kind of stored data that a catalog save changed, so its observers reload. */
public enum DataChange {
    Catalogs,
    Profiles
}
