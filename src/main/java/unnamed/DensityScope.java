package unnamed;

/** The scope a pointer-input handler awaits its events in (AwaitPointerEventScope), as the gesture frames name it. */
public interface DensityScope extends androidx.compose.ui.input.pointer.AwaitPointerEventScope {
}
