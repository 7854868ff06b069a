package unnamed;

/** Another name of the host's Context local. */
public final class LocalContextHolder {
    private LocalContextHolder() {
    }

    public static final ProvidableCompositionLocal localContext = AndroidLocals.LOCAL_CONTEXT;
}
