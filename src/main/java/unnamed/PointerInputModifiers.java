/*
 * Adds a pointer-input element, keyed by one object, to a modifier chain, and holds a shared empty
 * ml2.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public abstract class PointerInputModifiers {
    public static final ml2 EMPTY = new ml2(EmptyList.h, null);
    /**
     * EMPTY_KEY is the same instance as EMPTY.
     */
    public static final ml2 EMPTY_KEY = EMPTY;

    public static final Modifier pointerInput(
        Modifier modifier,
        Object key,
        PointerInputEventHandler handler) {
        return modifier.d(new qg3(
            key,
            null,
            handler,
            6));
    }
}
