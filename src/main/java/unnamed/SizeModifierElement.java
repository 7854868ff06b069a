/*
 * Modifier element carrying a text style and min/max line counts. f() creates a g51 node from
 * them, h() updates an existing node, and equals and hashCode over the same three fields tell when
 * two elements hold the same settings.
 */
package unnamed;

final class SizeModifierElement extends ModifierNodeElement {
   public final TextStyle style;
   public final int minLines;
   public final int maxLines;

   public SizeModifierElement(TextStyle style, int minLines, int maxLines) {
      this.style = style;
      this.minLines = minLines;
      this.maxLines = maxLines;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SizeModifierElement)) {
         return false;
      } else {
         SizeModifierElement element = (SizeModifierElement)other;
         if (!ObjectUtils.r(this.style, element.style)) {
            return false;
         } else if (this.minLines != element.minLines) {
            return false;
         } else {
            return this.maxLines == element.maxLines;
         }
      }
   }

   @Override
   public final ModifierNode f() {
      g51 node = new g51();
      node.v = this.style;
      node.w = this.minLines;
      node.x = this.maxLines;
      // New nodes start with z and A at -1.
      node.z = -1;
      node.A = -1;
      return node;
   }

   @Override
   public final void h(ModifierNode node) {
      g51 lineNode = (g51)node;
      TextStyle currentStyle = lineNode.v;
      TextStyle style = this.style;
      boolean sameStyle = ObjectUtils.r(currentStyle, style);
      int minLines = this.minLines;
      int maxLines = this.maxLines;
      // Returns early when the style is unchanged by ObjectUtils.r and both line counts match, so
      // the node keeps its state.
      if (sameStyle && lineNode.w == minLines && lineNode.x == maxLines) {
         return;
      }

      lineNode.v = style;
      lineNode.w = minLines;
      lineNode.x = maxLines;
      // Only on a real change is B rebuilt from the new style and the node coordinator's F, y set
      // true and rz1.D called on the node.
      lineNode.B = TextStyleUtilsKt.withDefaults(style, ComposeUtils2.requireNodeCoordinator(lineNode).F);
      lineNode.y = true;
      rz1.D(lineNode);
   }

   @Override
   public final int hashCode() {
      // Style must be non-null. For example, style hash 1, minLines 1 and maxLines 3 give (1*31 +
      // 1)*31 + 3 = 995.
      return (this.style.hashCode() * 31 + this.minLines) * 31 + this.maxLines;
   }
}
