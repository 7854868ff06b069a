package unnamed;

/** Receiver of a pointer-input handler: the scope in which it awaits pointer events. */
public interface PointerInputScope extends androidx.compose.ui.input.pointer.PointerInputScope {
}
