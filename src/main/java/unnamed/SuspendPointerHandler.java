/*
 * Adapts a SuspendBlock to the pointer-input handler interface. Each invocation runs an
 * ActionSuspendLambda for the scope and block through RememberHelper.runScoped.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

// `kind` selects the ActionSuspendLambda variant that is run for the pointer input.
public final class SuspendPointerHandler implements PointerInputEventHandler {
    public final int kind;
    public final SuspendBlock block;

    public SuspendPointerHandler(SuspendBlock block, int variant) {
        // Only 0 is treated specially; see invoke.
        this.kind = variant;
        this.block = block;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        Object output = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object result = null;
        switch (this.kind) {
            // A kind of 0 builds variant 0, and every other value builds variant 1.
            case 0 -> result = RememberHelper.runScoped(new ActionSuspendLambda(scope, this.block, null, 0), continuation);
            default -> result = RememberHelper.runScoped(new ActionSuspendLambda(scope, this.block, null, 1), continuation);
        }
        // If runScoped suspended, the COROUTINE_SUSPENDED marker is passed up so the caller
        // suspends too. Any other result is replaced by Unit.
        if (result == coroutineSingletons) {
            return result;
        }
        return output;
    }
}
