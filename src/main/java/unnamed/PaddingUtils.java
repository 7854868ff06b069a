package unnamed;

/** The standard library's null-first comparison, paddings and the window's system bar insets. */
public final class PaddingUtils {
    private PaddingUtils() {
    }

    public static int compareValues(Comparable a, Comparable b) {
        return CompareUtils.compareNullable(a, b);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.paddingLtrb(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** The system bars' insets (WindowInsets.systemBars), in pixels, as the window last applied them to a view. */
    public static final SystemBarsInsets SYSTEM_BARS = new SystemBarsInsets();

    /** Modifier.windowInsetsPadding: pads the content by the insets that the nodes around it left. */
    public static Modifier windowInsetsPadding(Modifier modifier, Paddings insets) {
        return modifier.then(new ke1(insets));
    }

    /** PaddingValues with the sides in mask (start 1, top 2, end 4, bottom 8) at 0 dp and the others at 24 dp. */
    public static ContentPadding contentPadding(int mask) {
        float[] sides = new float[4];
        for (int side = 0; side < 4; side++) {
            sides[side] = (mask & (1 << side)) != 0 ? 0f : 24f;
        }
        return new ContentPadding() {
            @Override
            public int getLeft(Density density, LayoutDirection direction) {
                return density.roundToPx(direction == LayoutDirection.Rtl ? sides[2] : sides[0]);
            }

            @Override
            public int getTop(Density density) {
                return density.roundToPx(sides[1]);
            }

            @Override
            public int getRight(Density density, LayoutDirection direction) {
                return density.roundToPx(direction == LayoutDirection.Rtl ? sides[0] : sides[2]);
            }

            @Override
            public int getBottom(Density density) {
                return density.roundToPx(sides[3]);
            }
        };
    }

    public static final class SystemBarsInsets implements Paddings {
        /** The window's system bar insets; none until the window's insets are set here. */
        public volatile android.graphics.Insets insets = android.graphics.Insets.NONE;

        @Override
        public int getLeft(Density density, LayoutDirection direction) {
            return insets.left;
        }

        @Override
        public int getTop(Density density) {
            return insets.top;
        }

        @Override
        public int getRight(Density density, LayoutDirection direction) {
            return insets.right;
        }

        @Override
        public int getBottom(Density density) {
            return insets.bottom;
        }
    }
}
