package unnamed;

/** An item that shows as a badge with its label (ComposeLambdaDispatcher kind 1). */
public class LabeledItem {
    public final String label;

    public LabeledItem(String label) {
        this.label = label;
    }
}
