package unnamed;

/** How an installed app's version compares with the catalog's release. */
public enum UpdateStatus {
    Current, Update, Downgrade
}
