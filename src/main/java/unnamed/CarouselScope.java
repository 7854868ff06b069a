package unnamed;

/**
 * The transition scope of animated content: its transition (a), content alignment (b), layout
 * direction (c) and, while the size animates, the animated size (f).
 */
public final class CarouselScope extends TransitionScope {
    public final Carousel a;
    public Alignment b;
    public LayoutDirection c;
    public State f;

    public CarouselScope(Carousel transition, Alignment contentAlignment, LayoutDirection layoutDirection) {
        super(transition, layoutDirection);
        this.a = transition;
        this.b = contentAlignment;
        this.c = layoutDirection;
    }
}
