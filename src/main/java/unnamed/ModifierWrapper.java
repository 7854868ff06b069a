package unnamed;

/**
 * A composed modifier element: materializing it in a composition runs factory (with the
 * companion modifier, the composer and 0) and puts the modifier it returns in its place.
 */
public class ModifierWrapper implements Modifier {
    public final TriFunction factory;

    public ModifierWrapper(TriFunction factory) {
        this.factory = factory;
    }
}
