package unnamed;

/**
 * The Material switch, shown without its own click handling (the row around it toggles): a 52x32dp
 * rounded track with a 2dp border, and a thumb of 24dp at the end when checked or 16dp at the
 * start when not, in the colors for its checked and enabled state.
 */
public final class Switches {
    private Switches() {
    }

    public static void toggle(boolean checked, Modifier modifier, boolean enabled, SwitchColors colors, Composer composer, int changed) {
        long track, border, thumb;
        if (enabled) {
            track = checked ? colors.checkedTrackColor : colors.uncheckedTrackColor;
            border = checked ? colors.checkedBorderColor : colors.uncheckedBorderColor;
            thumb = checked ? colors.checkedThumbColor : colors.uncheckedThumbColor;
        } else {
            track = checked ? colors.disabledCheckedTrackColor : colors.disabledUncheckedTrackColor;
            border = checked ? colors.disabledCheckedBorderColor : colors.disabledUncheckedBorderColor;
            thumb = checked ? colors.disabledCheckedThumbColor : colors.disabledUncheckedThumbColor;
        }
        BoxLayout.Box(SizeKt.size(modifier != null ? modifier : ModifierCompanion.INSTANCE, 52.0f, 32.0f)
                .then(new Element(checked, track, border, thumb)), composer, 0);
    }

    static final class Element extends ModifierNodeElement {
        final boolean checked;
        final long track, border, thumb;

        Element(boolean checked, long track, long border, long thumb) {
            this.checked = checked;
            this.track = track;
            this.border = border;
            this.thumb = thumb;
        }

        @Override
        public ModifierNode f() {
            Node node = new Node();
            h(node);
            return node;
        }

        @Override
        public void h(ModifierNode node) {
            ((Node) node).element = this;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof Element && checked == ((Element) obj).checked && track == ((Element) obj).track
                    && border == ((Element) obj).border && thumb == ((Element) obj).thumb;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(checked, track, border, thumb);
        }

        static final class Node extends ModifierNode implements DrawModifierNode {
            Element element;

            @Override
            public void draw(ContentDrawingScope scope) {
                Element e = element;
                long size = scope.getSize();
                float width = PackedOffset.xOf(size), height = PackedOffset.yOf(size);
                float stroke = scope.dpToPx(2.0f);
                long radius = OriginPacker.pack(height / 2, height / 2);
                scope.drawBrushRoundRect(new SolidBrush(e.track), 0L, size, radius, 1.0f, f34.FILL);
                long inset = OriginPacker.pack(stroke / 2, stroke / 2);
                scope.drawBrushRoundRect(new SolidBrush(e.border), inset, OriginPacker.pack(width - stroke, height - stroke),
                        radius, 1.0f, new StrokeStyle(stroke, 0.0f, 0, 0, 14));
                float thumbRadius = scope.dpToPx(e.checked ? 12.0f : 8.0f);
                float centerX = e.checked ? width - height / 2 : height / 2;
                scope.drawCircle(e.thumb, thumbRadius, OriginPacker.pack(centerX, height / 2), f34.FILL);
                scope.drawContent();
            }
        }
    }
}
