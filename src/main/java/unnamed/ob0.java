package unnamed;

import org.conscrypt.Conscrypt;

/** Conscrypt version check. */
public final class ob0 {
    private ob0() {
    }

    /** Whether the loaded Conscrypt is at least 2.1.0, the first with the calls the adapter makes. */
    public static boolean a() {
        Conscrypt.Version version = Conscrypt.version();
        if (version.major() != 2) {
            return version.major() > 2;
        }
        return version.minor() >= 1;
    }
}
