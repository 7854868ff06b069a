package unnamed;

/** The local of the text context menu provider (a SyncStep); null where no host provides one, so no menu opens. */
public final class SyncStepKey {
    private SyncStepKey() {
    }

    public static final ProvidableCompositionLocal INSTANCE = new ProvidableCompositionLocal(() -> null);
}
