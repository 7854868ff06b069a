/*
 * Side insets in pixels for one density, where each side's getter has a twin default and the two
 * call each other, so an implementation overrides one name per side. The short names a to d and
 * the calculate methods all route through the get methods, and the static helpers forward
 * symmetric padding to PaddingKt.
 */
package unnamed;

/** Insets on the four sides, in pixels for a density (left and right also for a direction). */
public interface Paddings {
    /* Implementers give each side under one of its two names (getLeft / measureStartWith...). */
    default int getLeft(Density density, LayoutDirection direction) {
        // If an implementer overrides neither getLeft nor measureStartWith, these two defaults
        // call each other until a StackOverflowError; the same holds for each of the other three
        // side pairs.
        return measureStartWith(density, direction);
    }

    default int getTop(Density density) {
        return measureStart(density);
    }

    default int getRight(Density density, LayoutDirection direction) {
        return measureEndWith(density, direction);
    }

    default int getBottom(Density density) {
        return measureEnd(density);
    }

    default int measureStartWith(Density density, LayoutDirection direction) {
        return getLeft(density, direction);
    }

    default int measureStart(Density density) {
        return getTop(density);
    }

    default int measureEndWith(Density density, LayoutDirection direction) {
        return getRight(density, direction);
    }

    default int measureEnd(Density density) {
        return getBottom(density);
    }

    /** Short names: a bottom, b top, c right, d left. */
    default int a(Density density) {
        return getBottom(density);
    }

    default int b(Density density) {
        return getTop(density);
    }

    default int c(Density density, LayoutDirection direction) {
        return getRight(density, direction);
    }

    default int d(Density density, LayoutDirection direction) {
        return getLeft(density, direction);
    }

    /**
     * Going through getLeft keeps this result equal to whichever name of the pair the implementer
     * overrode.
     */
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
        // Passes mask 0, so this is the same as the four-argument padding with mask 0.
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /**
     * Identical to the four-argument padding above.
     */
    static Modifier paddingDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }
}
