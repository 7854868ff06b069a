package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The entries of one navigator in its controller (a: the lock, b: the entry list flow), and the
 * ones in a transition that the navigator has not completed yet.
 */
public final class NavigatorState {
    public final Object a = new Object();
    public final MutableStateFlow b = new MutableStateFlow(EmptyList.INSTANCE);
    final MutableStateFlow transitions = new MutableStateFlow(EmptySet.INSTANCE);
    public final JobFlow backStack = new JobFlow(b, null);
    public final JobFlow transitionsInProgress = new JobFlow(transitions, null);
    public final JobFlow f = transitionsInProgress;
    final NavigatorBase navigator;
    final NavigationController controller;

    NavigatorState(NavigatorBase navigator, NavigationController controller) {
        this.navigator = navigator;
        this.controller = controller;
    }

    /** A new entry of this controller for destination with args (createBackStackEntry). */
    public BackStackEntry b(NavDestination destination, Bundle args) {
        return controller.createEntry(destination, args, null, null);
    }

    /** Adds entry on top (push); only an entry the controller is navigating to is taken. */
    public void f(BackStackEntry entry) {
        if (controller.addEntryToBackStack(entry)) {
            List entries = new ArrayList((List) b.getValue());
            entries.add(entry);
            b.setValue(entries);
        }
    }

    public void pushWithTransition(BackStackEntry entry) {
        setTransition(entry, true);
        f(entry);
    }

    /** Pops popUpTo and the entries above it. */
    public void pop(BackStackEntry popUpTo, boolean saveState) {
        controller.popFromNavigator(popUpTo, saveState);
        List entries = (List) b.getValue();
        int index = entries.indexOf(popUpTo);
        if (index >= 0) {
            b.setValue(new ArrayList(entries.subList(0, index)));
        }
    }

    /** Pops like pop, keeping the popped entries in transition until the navigator completes them. */
    public void e(BackStackEntry popUpTo, boolean saveState) {
        List entries = (List) b.getValue();
        int index = entries.indexOf(popUpTo);
        for (int i = Math.max(index, 0); i < entries.size(); i++) {
            setTransition((BackStackEntry) entries.get(i), true);
        }
        pop(popUpTo, saveState);
    }

    /** Ends entry's transition; a popped entry is then destroyed. */
    public void c(BackStackEntry entry) {
        setTransition(entry, false);
        controller.onTransitionComplete(entry);
    }

    public void complete(BackStackEntry entry) {
        c(entry);
    }

    boolean inTransition(BackStackEntry entry) {
        return ((Set) transitions.getValue()).contains(entry);
    }

    private void setTransition(BackStackEntry entry, boolean inTransition) {
        synchronized (a) {
            Set set = new LinkedHashSet((Set) transitions.getValue());
            if (inTransition ? set.add(entry) : set.remove(entry)) {
                transitions.setValue(set);
            }
        }
    }

    /** Marks entry as in transition before a gesture (predictive back) may pop it. */
    public void prepareForTransition(BackStackEntry entry) {
        setTransition(entry, true);
    }
}
