package unnamed;

/** Outline given by a path (o). */
public final class tf2 extends ib0 {
    public final PathWrapper o;

    public tf2(PathWrapper path) {
        this.o = path;
    }

    @Override
    public FloatRect getBounds() {
        return o.getBounds();
    }
}
