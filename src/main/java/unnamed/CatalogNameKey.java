package unnamed;

/**
 * Value key wrapping one string: a normalized relay URL, or a catalog or package id. Callers read
 * the same string under the names a, url, name, value, id, packageId and key.
 */
public final class CatalogNameKey {
    public final String a;
    public final String url;
    public final String name;
    public final String value;
    public final String id;
    public final String packageId;
    public final String key;

    public CatalogNameKey(String value) {
        this.a = value;
        this.url = value;
        this.name = value;
        this.value = value;
        this.id = value;
        this.packageId = value;
        this.key = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CatalogNameKey && a.equals(((CatalogNameKey) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a;
    }
}
