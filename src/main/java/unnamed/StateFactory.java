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

    /** A state whose value calculation computes from the states it reads. */
    public static DerivedValue derivedStateOf(Function0 calculation) {
        return new DerivedValue(calculation, null);
    }

    public static DerivedValue derivedStateOf(StatePolicy policy, Function0 calculation) {
        return new DerivedValue(calculation, policy);
    }

    public static DerivedValue derived(Function0 calculation) {
        return new DerivedValue(calculation, null);
    }

    public static MutableState createState(Object value) {
        return new MutableState(value, StatePolicy.DEFAULT);
    }
}
