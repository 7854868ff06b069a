package unnamed;

/** Names of the keyboard capitalization values (-1 Unspecified, 0 None ... 3 Sentences). */
public final class CapitalizationNames {
    private static final String[] NAMES = {"None", "Characters", "Words", "Sentences"};

    private CapitalizationNames() {
    }

    public static String nameOf(int value) {
        return value == -1 ? "Unspecified" : value >= 0 && value < NAMES.length ? NAMES[value] : "Invalid";
    }
}
