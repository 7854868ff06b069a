package unnamed;

/** A float state under its short names: h() reads it, i(value) sets it. */
public final class ei2 extends FloatState {
    public ei2(float value) {
        super(value);
    }

    public float h() {
        return getFloatValue();
    }

    public void i(float value) {
        setFloatValue(value);
    }
}
