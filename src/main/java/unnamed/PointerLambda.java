package unnamed;

import androidx.compose.foundation.interaction.PressInteraction;

/**
 * DisposableEffect bodies of a pressable, by kind. 3: when the interaction source changes or the
 * pressable leaves, a press still held in the press state is cancelled on the source and cleared.
 */
public final class PointerLambda implements Function1 {
    public final Object first;
    public final Object second;
    public final int kind;

    public PointerLambda(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        if (kind != 3) {
            throw new IllegalStateException("PointerLambda kind " + kind + " is not created by any file");
        }
        MutableState pressState = (MutableState) first;
        MutableInteractionSource source = (MutableInteractionSource) second;
        return (DisposableEffectResult) () -> {
            Object press = pressState.getValue();
            if (press != null) {
                source.tryEmit(new PressInteraction.Cancel((PressInteraction.Press) press));
                pressState.setValue(null);
            }
        };
    }
}
