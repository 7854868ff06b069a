package unnamed;

/**
 * The Material switch, shown without its own click handling (the row around it toggles): a 52x32dp
 * rounded track with a 2dp border, and a thumb of 24dp at the end when checked or 16dp at the
 * start when not, in the colors for its checked and enabled state; its ThumbNode animates the thumb.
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

    public static final class Element extends ModifierNodeElement {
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
            ThumbNode node = new ThumbNode();
            h(node);
            return node;
        }

        @Override
        public void h(ModifierNode node) {
            ((ThumbNode) node).update(this);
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
    }
}
