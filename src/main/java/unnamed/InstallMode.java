package unnamed;

/** Whether an install is a fresh install or an update of an installed app. */
public interface InstallMode {
}
