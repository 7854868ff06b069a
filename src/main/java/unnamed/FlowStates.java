package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

/** Flows seen as snapshot state, for composable functions (collectAsState) and for holders. */
public final class FlowStates {
    private FlowStates() {
    }

    /** A state holding the flow's current value and then each value it emits. */
    public static MutableState collectAsState(StateFlow flow, Composer composer) {
        return collectAsState(flow, flow.getValue(), EmptyCoroutineContext.INSTANCE, composer);
    }

    public static MutableState collectAsState(kotlinx.coroutines.flow.Flow flow, Object initial, Composer composer) {
        return collectAsState(flow, initial, EmptyCoroutineContext.INSTANCE, composer);
    }

    /**
     * A state remembered here, starting at initial and set to each value the flow emits; the
     * flow is collected (in context, when not empty) while the call is in the composition, and
     * collected anew when flow or context changes.
     */
    public static MutableState collectAsState(kotlinx.coroutines.flow.Flow flow, Object initial, CoroutineContext context, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = StateFactory.mutableStateOf(initial);
            composer.updateRememberedValue(remembered);
        }
        MutableState state = (MutableState) remembered;
        kotlinx.coroutines.flow.FlowCollector<Object> collector = (value, continuation) -> {
            state.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
        EffectHelpers.launchedEffect(flow, context, (Function2) (scope, continuation) -> {
            if (context == EmptyCoroutineContext.INSTANCE) {
                return flow.collect(collector, (Continuation) continuation);
            }
            return BuildersKt.withContext(context, (inner, c) -> flow.collect(collector, c), (Continuation) continuation);
        }, composer);
        return state;
    }

    /** The form with Kotlin's default mask: bit 2 leaves context out. */
    public static MutableState f(kotlinx.coroutines.flow.Flow flow, Object initial, CoroutineContext context, Composer composer, int changed, int mask) {
        return collectAsState(flow, initial, (mask & 2) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context, composer);
    }

    /** The other names callers use. */
    public static MutableState w(StateFlow flow, Composer composer) {
        return collectAsState(flow, composer);
    }

    public static MutableState collectFlowAsState(kotlinx.coroutines.flow.Flow flow, Object initial, Composer composer) {
        return collectAsState(flow, initial, composer);
    }

    /** The flow as a state flow shared in scope, started by started, holding initial until the first value. */
    public static JobFlow toState(kotlinx.coroutines.flow.Flow<Object> flow, CoroutineScope scope, SharingStarted started, Object initial) {
        return Flows.stateIn(flow, scope, started, initial);
    }
}
