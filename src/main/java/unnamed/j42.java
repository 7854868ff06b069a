package unnamed;

/** View model initializers over the creation extras; kind 7 makes an owner's saved-state handles holder. */
public final class j42 implements Function1 {
    public final int kind;

    public j42(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object extras) {
        return new SavedStateSupport.Handles();
    }
}
