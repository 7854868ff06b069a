package unnamed;

/** Factories of snapshot states. */
public final class StateFactory {
    private StateFactory() {
    }

    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value, StatePolicy.DEFAULT);
    }

    public static MutableState mutableStateOf(Object value, StatePolicy policy) {
        return new MutableState(value, policy);
    }

    public static MutableState createState(Object value) {
        return new MutableState(value, StatePolicy.DEFAULT);
    }
}
