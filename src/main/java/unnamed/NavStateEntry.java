package unnamed;

import android.os.Bundle;

/**
 * What a back stack entry leaves to be made again from: its id, destination id, arguments and
 * saved state, kept in a Bundle across process death. state is the record itself.
 */
public final class NavStateEntry {
    public final NavStateEntry state = this;
    public final String id;
    public final int destinationId;
    public final Bundle args;
    public final Bundle savedState;

    public NavStateEntry(BackStackEntry entry) {
        id = entry.id;
        destinationId = entry.destination.id;
        args = entry.getArgs();
        savedState = new Bundle();
        entry.registry.performSave(savedState);
    }

    public NavStateEntry(Bundle bundle) {
        id = bundle.getString("nav-entry-state:id");
        destinationId = bundle.getInt("nav-entry-state:destination-id", Integer.MIN_VALUE);
        args = bundle.getBundle("nav-entry-state:args");
        savedState = bundle.getBundle("nav-entry-state:saved-state");
    }

    /** The entry made again, with the same id and state, for destination on controller. */
    public BackStackEntry instantiate(NavigationController controller, NavDestination destination) {
        Bundle arguments = args;
        if (arguments != null) {
            arguments = new Bundle(arguments);
            arguments.setClassLoader(controller.appContext.getClassLoader());
        }
        return controller.createEntry(destination, arguments, id, savedState);
    }
}
