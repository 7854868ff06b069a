/*
 * Ten states an install can report, from Queued through Cancelled.
 */
package unnamed;

public enum InstallState {
    Queued,
    Downloading,
    Paused,
    Verifying,
    Installing,
    Confirm,
    Ready,
    Failed,
    Done,
    Cancelled
}
