package unnamed;

/** A block of parsed markdown whose text is shown as it is, with no styling. */
public class RawBlock implements ContentBlock {
    public final String text;

    public RawBlock(String text) {
        this.text = text;
    }
}
