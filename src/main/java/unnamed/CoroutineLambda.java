package unnamed;

import androidx.compose.foundation.interaction.PressInteraction;
import java.util.ArrayList;
import java.util.List;

/**
 * Suspend blocks that R8 merged, by kind. 15 is the LaunchedEffect block of a pressable card: it
 * collects the interaction source and keeps pressed true while a press is under way (a press ends
 * with its Release or Cancel). 28 emits each value it gets to a collector (the emit block that
 * FlowOperator's context-switching collector runs in the emit context). 6 establishes a text
 * input session (TextInputAdapter's): its block runs on the platform session of the node's view.
 */
public final class CoroutineLambda implements Function2 {
    private final int kind;
    private final Object first;
    private final Object second;

    public CoroutineLambda(Object first, Object second, Continuation completion, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public CoroutineLambda(int kind, Continuation completion, kotlinx.coroutines.flow.FlowCollector<?> collector) {
        this(collector, null, completion, kind);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object argument, Object continuation) {
        kotlin.coroutines.Continuation<? super kotlin.Unit> caller = (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation;
        switch (kind) {
            case 15: {
                MutableState pressed = (MutableState) second;
                List<Object> presses = new ArrayList<>();
                FlowCollector tracker = new FlowCollector() {
                    @Override
                    public Object p(Object value, Continuation frame) {
                        if (value instanceof PressInteraction.Press) {
                            presses.add(value);
                        } else if (value instanceof PressInteraction.Release) {
                            presses.remove(((PressInteraction.Release) value).press);
                        } else if (value instanceof PressInteraction.Cancel) {
                            presses.remove(((PressInteraction.Cancel) value).press);
                        }
                        pressed.setValue(!presses.isEmpty());
                        return Unit.INSTANCE;
                    }
                };
                return ((MutableInteractionSource) first).interactions.collect(tracker, caller);
            }
            case 6:
                return ((kotlin.jvm.functions.Function2<Object, Object, Object>) second)
                        .invoke(new gc((android.view.View) NodeKit.requireOwner((ModifierNode) first)), caller);
            case 28:
                return ((kotlinx.coroutines.flow.FlowCollector<Object>) first).emit(argument, caller);
            default:
                throw new IllegalStateException("CoroutineLambda kind " + kind + " is not created by any file");
        }
    }
}
