package unnamed;

/**
 * Implemented by ProfileInstallerResultHandler as its sharing-start policy (kinds 24 and 25,
 * SharingStarted.Eagerly and Lazily). Its a(yf3), the command flow for a subscription count,
 * waits for yf3; no caller reaches it through this type yet.
 */
public interface bo2 {
}
