package unnamed;

/**
 * A selectable row's event: a is the row's key. TaskAction kind 11 hands the key to its callback;
 * kind 12 adds the key's string to a selection list, or takes it out when it is already there.
 */
public final class ev0 {
    public final CatalogNameKey a;

    public ev0(CatalogNameKey a) {
        this.a = a;
    }
}
