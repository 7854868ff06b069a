package unnamed;

/** Graphics layer handed through a draw pass with the canvas; the app records nothing into one. */
public final class LayerHandle {
}
