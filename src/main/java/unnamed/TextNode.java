package unnamed;

/** Modifier node holding a text that its TextHolder element gives it. */
public final class TextNode extends ModifierNode {
    public String text;
}
