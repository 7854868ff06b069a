package unnamed;

/** Parent data of a child that a text layout places over its content instead of inline. */
public final class OverlayMarker {
}
