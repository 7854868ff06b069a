package unnamed;

/** Short name of ViewModelHelper.defaultExtras. */
public final class c33 {
    private c33() {
    }

    public static CreationExtras j(ViewModelStoreOwner owner) {
        return CreationExtras.creationExtrasOf(owner);
    }
}
