package unnamed;

import java.util.Objects;

/**
 * Where one app's download and install stands: its app id, label and version, the stage it is in
 * (read also as phase and state), the bytes downloaded and the total when known, and the failure
 * message.
 */
public final class InstallProgress {
    public final String appId, label, version;
    public final InstallState stage, phase, state;
    public final long downloaded;
    public final Long total;
    public final String message;

    public InstallProgress(String appId, String label, String version, InstallState stage, long downloaded, Long total,
            String message) {
        this.appId = appId;
        this.label = label;
        this.version = version;
        this.stage = this.phase = this.state = stage;
        this.downloaded = downloaded;
        this.total = total;
        this.message = message;
    }

    /** Still running or waiting for the user's confirmation, so it can be cancelled. */
    public boolean isInProgress() {
        switch (stage) {
            case Queued: case Downloading: case Verifying: case Installing: case Confirm:
                return true;
            default:
                return false;
        }
    }

    public boolean needsAction() {
        return isInProgress();
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof InstallProgress)) return false;
        InstallProgress p = (InstallProgress) o;
        return downloaded == p.downloaded && stage == p.stage && appId.equals(p.appId) && label.equals(p.label)
                && Objects.equals(version, p.version) && Objects.equals(total, p.total) && Objects.equals(message, p.message);
    }

    @Override
    public int hashCode() {
        return Objects.hash(appId, label, version, stage, downloaded, total, message);
    }

    @Override
    public String toString() {
        return "InstallProgress(appId=" + appId + ", label=" + label + ", version=" + version + ", stage=" + stage
                + ", downloaded=" + downloaded + ", total=" + total + ", message=" + message + ")";
    }
}
