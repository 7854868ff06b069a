package unnamed;

/** Layer block of a pressable card: scales it by the animated press scale (kind 1). */
public final class PressScaleLayer implements Function1 {
    public final State scale;
    public final int kind;

    public PressScaleLayer(State scale, int kind) {
        this.scale = scale;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layer) {
        float value = ((Number) scale.getValue()).floatValue();
        ((LayerScope) layer).setScaleX(value);
        ((LayerScope) layer).setScaleY(value);
        return Unit.INSTANCE;
    }
}
