package unnamed;

import java.util.List;

/**
 * Shows the destinations of one kind and keeps their entries in its state (b, state). Subclasses
 * override a (createDestination), d (navigate to entries), e (pop back to an entry) and c
 * (navigate to one destination: the one actually shown, or null for none).
 */
public abstract class NavigatorBase {
    NavigatorState state;
    public boolean isAttached;

    public abstract NavDestination a();

    public final NavigatorState b() {
        if (state == null) {
            throw new IllegalStateException("You cannot access the Navigator's state until the Navigator is attached");
        }
        return state;
    }

    public final NavigatorState state() {
        return b();
    }

    public final NavigatorState navigatorState() {
        return b();
    }

    public NavDestination c(NavDestination destination) {
        return destination;
    }

    /** Pushes an entry for each destination that c shows, a new one when c shows another. */
    public void d(List entries, NavOptions options) {
        for (Object item : entries) {
            BackStackEntry entry = (BackStackEntry) item;
            NavDestination shown = c(entry.destination);
            if (shown == entry.destination) {
                b().f(entry);
            } else if (shown != null) {
                b().f(b().b(shown, entry.getArgs()));
            }
        }
    }

    public void e(BackStackEntry popUpTo, boolean savedState) {
        b().pop(popUpTo, savedState);
    }

    public void onAttach(NavigatorState state) {
        this.state = state;
        this.isAttached = true;
    }
}
