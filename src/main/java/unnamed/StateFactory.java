/*
 * Builds snapshot states. Mutable ones take a policy, StatePolicy.DEFAULT unless one is given.
 * Derived ones wrap a calculation, with null as the policy unless one is given.
 * rememberUpdatedState keeps one mutable state in the composer's slot at the call and writes into
 * it on every call. The short and alternate names only forward to these methods, sometimes with
 * their arguments in a different order.
 */
package unnamed;

/** Factories of snapshot states. */
public final class StateFactory {
    private StateFactory() {
    }

    public static MutableState mutableStateOf(Object value) {
        // Under DEFAULT, a new value that equals() the current one counts as no change.
        return new MutableState(value, StatePolicy.DEFAULT);
    }

    public static MutableState mutableStateOf(Object value, StatePolicy policy) {
        return new MutableState(value, policy);
    }

    /** A state whose value calculation computes from the states it reads. */
    public static DerivedValue derivedStateOf(Function0 calculation) {
        // Same as derived and the one-argument aliases below. Only derivedStateOf(policy,
        // calculation) and derivedOf pass a non-null policy.
        return new DerivedValue(calculation, null);
    }

    public static DerivedValue derivedStateOf(StatePolicy policy, Function0 calculation) {
        return new DerivedValue(calculation, policy);
    }

    public static DerivedValue derived(Function0 calculation) {
        return new DerivedValue(calculation, null);
    }

    /** A state remembered at the call and set to value on every composition that reaches it. */
    public static MutableState rememberUpdatedState(Object value, Composer composer) {
        // On the first composition at this call the slot is still ComposerEmpty.EMPTY, so a state
        // holding value is created and stored. Later compositions get that same state back.
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = mutableStateOf(value);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        // Runs on every call, even right after the state was created with the same value, so the
        // state always holds the latest argument.
        state.setValue(value);
        return state;
    }

    /** Other names that callers use. */
    public static MutableState m(Object value) {
        return mutableStateOf(value);
    }

    public static MutableState mutable(Object value) {
        return mutableStateOf(value);
    }

    public static DerivedValue i(Function0 calculation) {
        return derivedStateOf(calculation);
    }

    public static DerivedValue of(Function0 calculation) {
        return derivedStateOf(calculation);
    }

    public static DerivedValue derivedOfDefault(Function0 calculation) {
        return derivedStateOf(calculation);
    }

    public static MutableState o(Object value, Composer composer) {
        return rememberUpdatedState(value, composer);
    }

    public static MutableState rememberUpdated(Object value, Composer composer) {
        return rememberUpdatedState(value, composer);
    }

    /**
     * Builds the state directly rather than through mutableStateOf, with the same DEFAULT policy.
     */
    public static MutableState createState(Object value) {
        return new MutableState(value, StatePolicy.DEFAULT);
    }

    public static DerivedValue derivedOf(Function0 calculation, StatePolicy policy) {
        // The policy comes last here and is passed first to derivedStateOf.
        return derivedStateOf(policy, calculation);
    }
}
