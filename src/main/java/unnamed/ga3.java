package unnamed;

import java.util.ArrayList;

/**
 * Watches applied snapshot changes for a text toolbar while its action mode shows: update()
 * starts it (h is the handle of its apply observer; h.b() stops it) and each applied change set
 * runs onChanged, which refreshes the toolbar; a() forgets onChanged once the toolbar is gone.
 */
public final class ga3 {
    public Function0 onChanged;
    public t3 h;

    public ga3(Function0 onChanged) {
        this.onChanged = onChanged;
    }

    public void update() {
        Function2 observer = (changes, snapshot) -> {
            Function0 changed = onChanged;
            if (changed != null) {
                changed.invoke();
            }
            return Unit.INSTANCE;
        };
        synchronized (SnapshotKernel.lock) {
            ArrayList list = new ArrayList(SnapshotKernel.applyObservers);
            list.add(observer);
            SnapshotKernel.applyObservers = list;
        }
        h = new t3(5, observer);
    }

    public void a() {
        onChanged = null;
    }
}
