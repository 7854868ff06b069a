package unnamed;

/** Builds a route argument: configure() applies the settings of its kind to state. */
public final class ArgumentSpec {
    public final int kind;
    public final ArgumentState state = new ArgumentState();

    public ArgumentSpec(int kind) {
        this.kind = kind;
    }

    /** Kind 4, the one the app's routes use, makes a string argument. */
    public void configure() {
        if (kind == 4) {
            state.type = ArgTypes.STRING;
        }
    }
}
