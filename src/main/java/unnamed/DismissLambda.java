package unnamed;

/** Hides a sheet or dialog by setting its shown flag to false. */
public final class DismissLambda implements Function0 {
    public final MutableState shown;
    public final int kind;

    public DismissLambda(MutableState shown, int kind) {
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        shown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
