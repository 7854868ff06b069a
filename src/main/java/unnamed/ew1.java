/*
 * Gives the composition's current view model store owner via LocalOwners.current.
 */
package unnamed;

/** Short name of LocalOwners.current. */
public final class ew1 {
    private ew1() {
    }

    public static ViewModelStoreOwner a(Composer composer) {
        return LocalOwners.current(composer);
    }
}
