package unnamed;

/** Insets on the four sides, in pixels for a density (left and right also for a direction). */
public interface Paddings {
    int getLeft(Density density, LayoutDirection direction);

    int getTop(Density density);

    int getRight(Density density, LayoutDirection direction);

    int getBottom(Density density);

    default int calculateLeft(Density density, LayoutDirection direction) {
        return getLeft(density, direction);
    }

    default int calculateTop(Density density) {
        return getTop(density);
    }

    default int calculateRight(Density density, LayoutDirection direction) {
        return getRight(density, direction);
    }

    default int calculateBottom(Density density) {
        return getBottom(density);
    }

    /** Symmetric padding modifiers (see PaddingKt). */
    static Modifier padding(Modifier modifier, float horizontal, float vertical) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    static Modifier paddingDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }
}
