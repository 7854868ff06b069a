package unnamed;

/** Why an install failed before its session started. */
public enum InstallError {
    /** The app may not request package installs. */
    Permission
}
