/*
 * Applies one of two flag-driven updates to a shared InstallManager when run. The (flag,
 * viewModel) constructor builds kind 0, which carries a pending key in viewModel.n from a false
 * run to a later true run. The (viewModel, flag) constructor builds kind 1, which stores flag in
 * viewModel.o. When the flag is set, kind 1 cancels a notification and calls j(); otherwise it
 * hands g's result for every key of viewModel.l to oq3.R. Every value read or written lives on the
 * InstallManager, so the order of runs matters.
 */
package unnamed;

import android.app.NotificationManager;

import dev.welsalio.app.WelsalioApplication;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class NotificationUpdater implements Runnable {
    public final int kind;
    public final InstallManager viewModel;
    public final boolean flag;

    public NotificationUpdater(InstallManager viewModel, boolean flag) {
        kind = 1;
        this.viewModel = viewModel;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    boolean flag = this.flag;
                    InstallManager viewModel = this.viewModel;
                    // A false flag records the current m as pending in n. A later true flag
                    // consumes it, and the follow-up below happens only if m still equals that
                    // pending key.
                    if (!flag) {
                        viewModel.n = viewModel.m;
                    } else {
                        String pending = viewModel.n;
                        if (pending != null) {
                            // n is cleared before the checks, so a second true run with no false
                            // run in between finds nothing pending and does nothing.
                            viewModel.n = null;
                            if (ih1.r(viewModel.m, pending)) {
                                InstallTask entry = (InstallTask)((Map)viewModel.e.getValue()).get(pending);
                                InstallState step = entry != null ? entry.d : null;
                                // Only a task whose state d is Confirm triggers the l call and the
                                // delayed kf1 post, which passes 60000 as the delay. A missing
                                // task yields a null state and is skipped.
                                if (step == InstallState.Confirm) {
                                    viewModel.l(new nj0(16), pending);
                                    viewModel.k.postDelayed(new kf1(viewModel, pending, 3), 60000L);
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    InstallManager viewModel = this.viewModel;
                    // o is assigned before either branch, so j() and g() observe the new flag if
                    // they read it.
                    boolean enabled = viewModel.o = this.flag;
                    WelsalioApplication app = viewModel.a;
                    // When enabled, the notification with the fixed id is cancelled if a
                    // NotificationManager is available, and j() runs even when it is not.
                    if (enabled) {
                        NotificationManager systemService = app.getSystemService(NotificationManager.class);
                        if (systemService != null) {
                            int notificationId = 21841;
                            systemService.cancel(notificationId);
                        }
                        viewModel.j();
                    } else {
                        Set set = viewModel.l.keySet();
                        set.getClass();
                        Iterable iterable = (Iterable) set;
                        // Presized via CollectionUtils.x and filled with g(key) for every key of l, in the key
                        // set's iteration order.
                        ArrayList list = new ArrayList<>(CollectionUtils.x(iterable, 10));
                        for (String key : (Iterable<String>) iterable) {
                            list.add(viewModel.g(key));
                        }
                        oq3.R(app, list);
                    }
                    return;
                }
        }
    }

    public NotificationUpdater(boolean flag, InstallManager viewModel) {
        kind = 0;
        this.flag = flag;
        this.viewModel = viewModel;
    }
}
