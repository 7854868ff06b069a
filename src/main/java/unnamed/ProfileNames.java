package unnamed;

/** Rules for the names shown for profiles. */
public final class ProfileNames {
    private ProfileNames() {
    }

    /** A (trimmed) name can be shown when it is not empty. */
    public static boolean isDisplayable(String name) {
        return !name.isEmpty();
    }
}
