package unnamed;

/** Default creation extras of an owner. */
public final class ViewModelHelper {
    private ViewModelHelper() {
    }

    public static CreationExtras defaultExtras(ViewModelStoreOwner owner) {
        return CreationExtras.creationExtrasOf(owner);
    }
}
