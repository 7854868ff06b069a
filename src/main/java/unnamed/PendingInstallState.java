package unnamed;

/**
 * The install screen's state while the install waits on the user; the screen shows its message only
 * in this state. (AppDetailsUi tests an InstallState against it: that is the install screen's state
 * type, not the download-state enum of that name.)
 */
public class PendingInstallState {
}
