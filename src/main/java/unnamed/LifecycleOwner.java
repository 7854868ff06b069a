package unnamed;

/** Something with a lifecycle: an activity, a dialog, a back stack entry. */
public interface LifecycleOwner {
    LifecycleRegistry getLifecycle();

    default LifecycleRegistry g() {
        return getLifecycle();
    }
}
