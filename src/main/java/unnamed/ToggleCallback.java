package unnamed;

/**
 * The calculation of ToggleRow's derived value: the value of its checked function, read inside
 * derivedStateOf so that the states checked reads are tracked. Kind 0 is the only kind callers make.
 */
public final class ToggleCallback implements Function0 {
    public final int kind;
    public final Function0 source;

    public ToggleCallback(int kind, Function0 source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object invoke() {
        return source.invoke();
    }
}
