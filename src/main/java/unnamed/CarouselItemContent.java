package unnamed;

/**
 * The content of one state of animated content (ContentCarousel): composes content for target, with
 * the transition's scope. The states shown are listed in shown; ContentCarousel drops the ones
 * left behind once the transition settles. Enter and exit animations (from transitionSpec) wait
 * for an enter/exit transition node.
 */
public final class CarouselItemContent implements Function2 {
    public final Carousel carousel;
    public final Object target;
    public final Function1 transitionSpec;
    public final CarouselScope scope;
    public final StateList shown;
    public final ComposableLambdaImpl content;

    public CarouselItemContent(Carousel carousel, Object target, Function1 transitionSpec, CarouselScope scope, StateList shown,
            ComposableLambdaImpl content) {
        this.carousel = carousel;
        this.target = target;
        this.transitionSpec = transitionSpec;
        this.scope = scope;
        this.shown = shown;
        this.content = content;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            content.invoke(scope, target, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
