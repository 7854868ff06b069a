package unnamed;

/** Install check: the release may be installed without asking. */
public final class InstallAllowed implements InstallCheck {
    public static final InstallAllowed INSTANCE = new InstallAllowed();
}
