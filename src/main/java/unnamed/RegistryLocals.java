package unnamed;

/** LocalActivityResultRegistryOwner: the result registry owner provided to a composition, if any. */
public final class RegistryLocals {
    public static final ProvidableCompositionLocal LOCAL_OWNER = new ProvidableCompositionLocal(() -> null);

    private RegistryLocals() {
    }
}
