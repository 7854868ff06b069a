package unnamed;

/** Static helpers under their short names: d stores a boolean in a state. */
public final class l70 {
    private l70() {
    }

    public static void d(MutableState state, boolean value) {
        state.setValue(value);
    }
}
