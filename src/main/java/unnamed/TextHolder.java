/*
 * A modifier element that carries a string into a TextNode.
 */
package unnamed;

final class TextHolder extends ModifierNodeElement {
    public final String text;

    public TextHolder(String str) {
        this.text = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextHolder)) {
            return false;
        }
        return CommonKt.equalsNullSafe(this.text, ((TextHolder) obj).text);
    }

    /**
     * Builds a new TextNode with this element's text.
     */
    @Override
    public final ModifierNode createState() {
        TextNode textNode = new TextNode();
        textNode.text = this.text;
        return textNode;
    }

    /**
     * Hashes the text, matching the text-only equality above.
     */
    @Override
    public final int hashCode() {
        return this.text.hashCode();
    }

    /**
     * Copies the text onto an existing node instead of creating a new one.
     */
    @Override
    public final void applyState(ModifierNode node) {
        ((TextNode) node).text = this.text;
    }
}
