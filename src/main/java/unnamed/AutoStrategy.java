package unnamed;

/**
 * The silent install mode (the Kotlin files' SilentInstall): the session asks for no user
 * confirmation where the platform allows it (API 31+).
 */
public final class AutoStrategy implements InstallMode {
}
