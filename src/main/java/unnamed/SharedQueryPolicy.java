package unnamed;

/** The one relay query policy that several query configurations share. */
public final class SharedQueryPolicy extends QueryPolicy {
    public static final SharedQueryPolicy INSTANCE = new SharedQueryPolicy();

    private SharedQueryPolicy() {
    }
}
