package unnamed;

/**
 * Settings cards' content (SourceLabel): the keys card over the catalog state and its import and
 * open actions, and (kind 5) the about card; their bodies wait for the settings screen's
 * components (AppComponentsKt).
 */
public final class SettingsLambda implements TriFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public SettingsLambda(Object catalogState, Object onImportNsecClick, Object socialOffOpen, Object keysOpen) {
        this(catalogState, onImportNsecClick, socialOffOpen, keysOpen, 0);
    }

    public SettingsLambda(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        throw new IllegalStateException("SettingsLambda kind " + kind + " has no body yet");
    }
}
