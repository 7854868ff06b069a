package unnamed;

/** A scrollable state made from a delta handler, as scrollable modifiers remember it. */
public interface Scrollable extends ScrollController {
}
