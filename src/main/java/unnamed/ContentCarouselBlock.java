/*
 * Holds every argument of one ContentCarousel call so that recomposition can repeat that call.
 * invoke passes them back unchanged with the composer it is given.
 */
package unnamed;

/** Restart block that calls Pairs.ContentCarousel again with the arguments of the first call. */
public final class ContentCarouselBlock implements Function2 {
    public final Carousel carousel;
    public final Modifier modifier;
    public final Function1 transitionSpec;
    public final Alignment alignment;
    public final Function1 key;
    public final ComposableLambdaImpl content;
    public final int changed;

    public ContentCarouselBlock(Carousel carousel, Modifier modifier, Function1 transitionSpec, Alignment alignment, Function1 key, ComposableLambdaImpl content, int changed) {
        this.carousel = carousel;
        this.modifier = modifier;
        this.transitionSpec = transitionSpec;
        this.alignment = alignment;
        this.key = key;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing 1 into changed sets the low bit, which Compose restart blocks use to force the
        // group to run instead of skipping. The second argument is not read.
        Pairs.ContentCarousel(carousel, modifier, transitionSpec, alignment, key, content, (Composer) composer, ChangedFlags.U(changed | 1));
        return Unit.INSTANCE;
    }
}
