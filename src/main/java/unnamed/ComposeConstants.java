package unnamed;

/** Keys of the composer's own groups: e marks the group of a composition reference (key 206). */
public final class ComposeConstants {
    public static final Object e = new NamedSymbol("reference", 0);

    private ComposeConstants() {
    }
}
