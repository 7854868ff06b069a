package unnamed;

/** Names of the hyphenation values (1 None, 2 Auto; 0 unset). */
public final class Hyphens {
    private Hyphens() {
    }

    public static String describe(int value) {
        return value == 1 ? "Hyphens.None" : value == 2 ? "Hyphens.Auto" : value == 0 ? "Hyphens.Unspecified" : "Invalid";
    }
}
