package unnamed;

/** LocalIndication: how clickables show presses where nothing provides another; the bounded ripple by default. */
public final class IndicationLocals {
    private IndicationLocals() {
    }

    public static final ProvidableCompositionLocal localIndication =
            new ProvidableCompositionLocal(() -> new vv2(true, Float.NaN, ColorValue.unspecified));
}
