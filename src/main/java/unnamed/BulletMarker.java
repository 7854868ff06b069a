package unnamed;

/**
 * Marker of a bullet markdown list: a task item shows its box (ProxyHolder.checkmarkFor), every
 * other item "\u2022", whatever its index.
 */
public final class BulletMarker implements MarkerFunction {
    public final ProxyHolder renderer;

    public BulletMarker(ProxyHolder renderer) {
        this.renderer = renderer;
    }

    @Override
    public Object invoke(Object index, Object node) {
        String box = ProxyHolder.checkmarkFor((ListItem) node);
        return box != null ? box : "\u2022";
    }
}
