package unnamed;

/**
 * Implemented by ProfileInstallerResultHandler (the CreationExtras key kinds 21 to 23 among
 * others); no member is called through this type.
 */
public interface ve0 {
}
