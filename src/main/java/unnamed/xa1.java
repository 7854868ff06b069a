package unnamed;

/** Boxed image bitmap config id (see BitmapImage.getConfig). */
public final class xa1 {
    public final int a;

    public xa1(int config) {
        this.a = config;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof xa1 && a == ((xa1) obj).a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
