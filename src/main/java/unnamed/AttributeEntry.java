package unnamed;

/** An app attribute: its key, the label when present, the label when absent, and whether present is good. */
public final class AttributeEntry {
    public final String key;
    public final String label;
    public final String negativeLabel;
    public final Boolean positive;

    public AttributeEntry(String key, String label, String negativeLabel, Boolean positive) {
        this.key = key;
        this.label = label;
        this.negativeLabel = negativeLabel;
        this.positive = positive;
    }
}
