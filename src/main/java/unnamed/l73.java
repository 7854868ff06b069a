package unnamed;

/** Implemented by ProfileInstallerResultHandler; no member is called through this type. */
public interface l73 {
}
