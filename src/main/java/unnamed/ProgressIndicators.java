/*
 * CircularProgress chains a size modifier with an ArcElement and passes the result to a Box. The
 * element builds one Node and points it at itself. Its value equality on the four drawing fields
 * lets an unchanged element count as the same. The node reads those fields each time it draws.
 * show fills in the accent color, the 4dp stroke and a zero track color.
 */
package unnamed;

/**
 * The circular progress indicator of an ongoing task: a 40dp box (unless the modifier sizes it)
 * that draws its track and a three-quarter arc in the color. The arc is drawn still.
 */
public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void CircularProgress(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed) {
        BoxLayout.Box(SizeKt.size(modifier, 40.0f).then(new ArcElement(color, strokeWidth, trackColor, strokeCap)), composer, 0);
    }

    /** The indicator in the theme's accent color with a 4dp stroke. */
    public static void show(int changed, int defaults, Composer composer, Modifier modifier) {
        CircularProgress(modifier != null ? modifier : ModifierCompanion.INSTANCE, ColorTokens.accent, 4.0f, 0L, 0, 0.0f,
                composer, 0);
    }

    static final class ArcElement extends ModifierNodeElement {
        final long color, trackColor;
        final float strokeWidth;
        final int strokeCap;

        ArcElement(long color, float strokeWidth, long trackColor, int strokeCap) {
            this.color = color;
            this.strokeWidth = strokeWidth;
            this.trackColor = trackColor;
            this.strokeCap = strokeCap;
        }

        @Override
        public ModifierNode f() {
            Node node = new Node();
            // f makes the node and hands it to h, so a new node and an updated node get their
            // element the same way.
            h(node);
            return node;
        }

        @Override
        public void h(ModifierNode node) {
            ((Node) node).element = this;
        }

        @Override
        public boolean equals(Object obj) {
            // All four drawing values must match, and hashCode below hashes the same four, so
            // equal elements also hash alike.
            return obj instanceof ArcElement && color == ((ArcElement) obj).color && trackColor == ((ArcElement) obj).trackColor
                    && strokeWidth == ((ArcElement) obj).strokeWidth && strokeCap == ((ArcElement) obj).strokeCap;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(color, trackColor, strokeWidth, strokeCap);
        }

        static final class Node extends ModifierNode implements DrawModifierNode {
            ArcElement element;

            @Override
            public void draw(ContentDrawingScope scope) {
                ArcElement e = element;
                float stroke = scope.dpToPx(e.strokeWidth);
                long size = scope.getSize();
                // The stroke is centred on the arc's path, so the stroke width is taken off the
                // smaller side. For example, a 40px box with a 4px stroke gives a 36px diameter at
                // offset (2, 2), keeping the outer edge inside 0..40.
                float diameter = Math.min(PackedOffset.xOf(size), PackedOffset.yOf(size)) - stroke;
                long topLeft = OriginPacker.pack(stroke / 2, stroke / 2);
                long arcSize = OriginPacker.pack(diameter, diameter);
                StrokeStyle style = new StrokeStyle(stroke, 0.0f, e.strokeCap, 0, 10);
                // The track is skipped when its color is 0 or unspecified; show passes 0L, so its
                // indicator has no track.
                if (e.trackColor != 0L && e.trackColor != BackgroundElement.UNSPECIFIED) {
                    scope.drawArc(e.trackColor, 0.0f, 360.0f, topLeft, arcSize, style);
                }
                // The arc starts at -90 degrees, the top, and sweeps 270 degrees, leaving one
                // quarter open.
                scope.drawArc(e.color, -90.0f, 270.0f, topLeft, arcSize, style);
                // The content is drawn after the arcs, so any children paint over them.
                scope.drawContent();
            }
        }
    }
}
