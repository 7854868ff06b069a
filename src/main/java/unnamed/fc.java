package unnamed;

/** DisposableEffect of a popup's position provider (kind 2): the popup takes the new provider and moves. */
public final class fc implements Function1 {
    public final dm2 layout;
    public final fm2 positionProvider;
    public final int kind;

    public fc(dm2 layout, fm2 positionProvider, int kind) {
        this.layout = layout;
        this.positionProvider = positionProvider;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        layout.positionProvider = positionProvider;
        layout.updatePosition();
        return (DisposableEffectResult) () -> { };
    }
}
