package unnamed;

/** How a selection is widened as it is dragged (SelectionAdjustment), e.g. by character or by word. */
public interface a33 {
}
