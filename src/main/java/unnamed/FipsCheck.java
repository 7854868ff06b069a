package unnamed;

/** Whether only FIPS-validated primitives may be used: this build has no FIPS-only mode. */
public final class FipsCheck {
    private FipsCheck() {
    }

    public static boolean onlyFips() {
        return false;
    }
}
