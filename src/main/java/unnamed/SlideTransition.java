package unnamed;

/** Sliding in from, or out to, the offset that slideOffset gives for the full size, by spec. */
public final class SlideTransition {
    public final Function1 slideOffset;
    public final RememberedSpring spec;

    public SlideTransition(Function1 slideOffset, RememberedSpring spec) {
        this.slideOffset = slideOffset;
        this.spec = spec;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SlideTransition && ((SlideTransition) other).slideOffset.equals(slideOffset)
                && ((SlideTransition) other).spec.equals(spec);
    }

    @Override
    public int hashCode() {
        return slideOffset.hashCode() * 31 + spec.hashCode();
    }

    @Override
    public String toString() {
        return "Slide(slideOffset=" + slideOffset + ", animationSpec=" + spec + ")";
    }
}
