/*
 * Adds conversion names between sp, dp and px on top of Density, each passing straight to one
 * Density method, together with a layout direction and a lookahead flag that is false by default.
 */
package unnamed;

/** Density of an intrinsic measurement, with the layout direction and whether it looks ahead. */
public interface IntrinsicContext extends Density {
    LayoutDirection getLayoutDirection();

    default boolean isLookahead() {
        return false;
    }

    default float toDpFromSp(long sp) {
        return L(sp);
    }

    default float toPxFromSp(long sp) {
        return j0(sp);
    }

    default long toSpFromDp(float dp) {
        return w(dp);
    }

    /**
     * This behaves the same as toSpFromDp.
     */
    default long toSpFromDpValue(float dp) {
        return w(dp);
    }

    default long toSpFromPx(long dpSize) {
        return d0(dpSize);
    }

    default float toDpFromPxInt(int px) {
        return toDp(px);
    }

    default float toDpFromPxF(float px) {
        return toDp(px);
    }

    default float toPxFromDp(float dp) {
        return toPx(dp);
    }
}
