package unnamed;

/**
 * How an installed app's version compares with the catalog's release: the version pill's statuses
 * of InstallStatus (Current, Update, Downgrade), under the name the release rows use.
 */
public interface UpdateStatus {
    InstallStatus Current = InstallStatus.Current, Update = InstallStatus.Update, Downgrade = InstallStatus.Downgrade;

    int ordinal();
}
