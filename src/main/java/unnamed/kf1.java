package unnamed;

import java.util.Map;

/**
 * NotificationUpdater's follow-up a minute after the confirm dialog was left (kind 3): when no result has come
 * for the package and its dialog still counts as open, the entry waits for confirmation again (a new start
 * opens the dialog again) and the next waiting dialog may open.
 */
public final class kf1 implements Runnable {
    public final InstallManager manager;
    public final String packageName;
    public final int kind;

    public kf1(InstallManager manager, String packageName, int kind) {
        this.manager = manager;
        this.packageName = packageName;
        this.kind = kind;
    }

    @Override
    public void run() {
        InstallProgress entry = (InstallProgress) ((Map) manager.e.getValue()).get(packageName);
        if (entry == null || entry.phase != InstallState.Installing || !packageName.equals(manager.m)) {
            return;
        }
        manager.m = null;
        manager.l(progress -> nj0.withPhase(progress, InstallState.Confirm), packageName);
    }
}
