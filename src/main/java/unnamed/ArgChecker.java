package unnamed;

/** Failure of reading a saved state entry that must be there. */
public final class ArgChecker {
    private ArgChecker() {
    }

    public static void throwMissing(String key) {
        throw new IllegalArgumentException("No valid saved state was found for the key '" + key + "'. It may be missing, null, or not of the expected type.");
    }
}
