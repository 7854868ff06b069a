package unnamed;

/** Where an app stands in the install pipeline, as the version pill shows it. */
public enum InstallStatus {
    Idle, Queued, Downloading, Paused, Verifying, Installing, Confirm, Ready, Failed, Current, Update, Downgrade
}
