/*
 * Forwards the modifier, key and handler unchanged to PointerInputModifiers.pointerInput and
 * returns whatever modifier it builds.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/** Modifier.pointerInput under this name (see PointerInputModifiers). */
public final class PointerInputs {
    private PointerInputs() {
    }

    public static Modifier pointerInput(Modifier modifier, Object key, PointerInputEventHandler handler) {
        return PointerInputModifiers.pointerInput(modifier, key, handler);
    }
}
