/*
 * Carries the settings of one text element and applies them to a qj3 node. The settings are styled
 * text, style, font resolver, overflow, wrapping, line limits, placeholders and three callbacks. f
 * builds a fresh node from every field, with null in the one slot the element does not fill. h
 * pushes the current fields into an existing node and reports which groups changed. equals and
 * hashCode cover all eleven fields, and the callbacks are compared by reference.
 */
package unnamed;

import java.util.List;

public final class StateMachineNode extends ModifierNodeElement {
    public final StyledText text;
    public final TextStyle style;
    public final FontResolver fontFamilyResolver;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final List placeholders;
    public final Function1 onPlaceholder;
    public final Function1 onSemantics;

    /**
     * text, style and fontFamilyResolver are dereferenced in hashCode and must be non-null;
     * placeholders and the three callbacks may be null, since hashCode guards them.
     */
    public StateMachineNode(StyledText text, TextStyle style, FontResolver fontFamilyResolver, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, List placeholders, Function1 onPlaceholder, Function1 onSemantics) {
        this.text = text;
        this.style = style;
        this.fontFamilyResolver = fontFamilyResolver;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.placeholders = placeholders;
        this.onPlaceholder = onPlaceholder;
        this.onSemantics = onSemantics;
    }

    @Override
    public ModifierNode f() {
        return new qj3(this.text, this.style, this.fontFamilyResolver, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, this.placeholders, this.onPlaceholder, null, this.onSemantics);
    }

    @Override
    public void h(ModifierNode modifierNode) {
        // The cast assumes the node was created by f of an element of this type.
        qj3 node = (qj3) modifierNode;
        boolean styleChanged = false;
        // Only a different style reference triggers the comparison of style.a with the node's; on
        // the same reference the getClass call does no more than a null check.
        if (this.style != node.w) {
            if (!this.style.a.b(node.w.a)) {
                styleChanged = true;
            }
        } else {
            this.style.getClass();
        }
        // R0, Q0 and P0 each update the node and yield a change flag. P0 is evaluated as M0's last
        // argument, so all three run before M0 receives the four flags.
        boolean textChanged = node.R0(this.text);
        boolean layoutChanged = node.Q0(this.style, this.placeholders, this.minLines, this.maxLines, this.softWrap, this.fontFamilyResolver, this.overflow);
        node.M0(styleChanged, textChanged, layoutChanged, node.P0(this.onTextLayout, this.onPlaceholder, null, this.onSemantics));
    }

    @Override
    public int hashCode() {
        int result = this.text.hashCode() * 31;
        result = Concat.mixObject(this.style, result, 31);
        result = (this.fontFamilyResolver.hashCode() + result) * 31;
        result = (result + (this.onTextLayout != null ? this.onTextLayout.hashCode() : 0)) * 31;
        // overflow, then softWrap, then maxLines and minLines are each folded in before the next
        // multiply by 31.
        result = ((Concat.mixBoolean(Formatter2.hashIntMix(this.overflow, result, 31), 31, this.softWrap) + this.maxLines) * 31 + this.minLines) * 31;
        result = (result + (this.placeholders != null ? this.placeholders.hashCode() : 0)) * 31;
        // 29791 is 31³, the same as two extra multiply-by-31 steps with nothing added between
        // onPlaceholder and onSemantics.
        result = (result + (this.onPlaceholder != null ? this.onPlaceholder.hashCode() : 0)) * 29791;
        return result + (this.onSemantics != null ? this.onSemantics.hashCode() : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateMachineNode)) {
            return false;
        }
        StateMachineNode that = (StateMachineNode) obj;
        // The three callbacks use ==, so a new lambda instance with identical behavior makes two
        // elements unequal. text, style, placeholders and the resolver go through
        // SignatureUtils.equalsNullSafe.
        if (SignatureUtils.equalsNullSafe(this.text, that.text) && SignatureUtils.equalsNullSafe(this.style, that.style) && SignatureUtils.equalsNullSafe(this.placeholders, that.placeholders) && SignatureUtils.equalsNullSafe(this.fontFamilyResolver, that.fontFamilyResolver) && this.onTextLayout == that.onTextLayout && this.onSemantics == that.onSemantics && this.overflow == that.overflow && this.softWrap == that.softWrap && this.maxLines == that.maxLines && this.minLines == that.minLines && this.onPlaceholder == that.onPlaceholder) {
            return true;
        }
        return false;
    }
}
