package unnamed;

/** Outline of a rounded rect; o is the short name of roundRect. */
public final class RoundedOutline extends ib0 {
    public final RoundedBox roundRect;
    public final RoundedBox o;

    public RoundedOutline(RoundedBox roundRect) {
        this.roundRect = o = roundRect;
    }

    @Override
    public FloatRect getBounds() {
        return new FloatRect(roundRect.left, roundRect.top, roundRect.right, roundRect.bottom);
    }
}
