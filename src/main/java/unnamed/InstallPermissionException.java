package unnamed;

/** The app may not request package installs, so no install session is started. */
public final class InstallPermissionException extends Exception {
    public final InstallError error;

    public InstallPermissionException(InstallError error, String message) {
        super(message);
        this.error = error;
    }
}
