package unnamed;

/** The application's signer key backup, handed to the settings view model; no member is read yet. */
public class KeyBackup {
}
