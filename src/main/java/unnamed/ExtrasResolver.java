package unnamed;

/** Default creation extras of an owner (another name of ViewModelHelper.defaultExtras). */
public final class ExtrasResolver {
    private ExtrasResolver() {
    }

    public static CreationExtras defaultExtras(ViewModelStoreOwner owner) {
        return CreationExtras.creationExtrasOf(owner);
    }
}
