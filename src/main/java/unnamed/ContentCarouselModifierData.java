package unnamed;

import java.util.Collections;

/**
 * The size of animated content (its size modifier): the content is measured under the layout's
 * constraints and the layout takes its size. sizeAnimation (set while the size animates) and
 * sizeTransform (the target's size transform) are kept but not read: the size is not animated,
 * the layout takes the content's size at once.
 */
public final class ContentCarouselModifierData<S> extends ModifierNodeElement {
    public final DeferredAnimation sizeAnimation;
    public final State sizeTransform;
    public final CarouselScope scope;

    public ContentCarouselModifierData(DeferredAnimation sizeAnimation, State sizeTransform, CarouselScope scope) {
        this.sizeAnimation = sizeAnimation;
        this.sizeTransform = sizeTransform;
        this.scope = scope;
    }

    @Override
    public ModifierNode create() {
        return new Node();
    }

    @Override
    public void update(ModifierNode node) {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContentCarouselModifierData && sizeAnimation == ((ContentCarouselModifierData) other).sizeAnimation
                && sizeTransform == ((ContentCarouselModifierData) other).sizeTransform && scope == ((ContentCarouselModifierData) other).scope;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(scope) * 31 + System.identityHashCode(sizeAnimation);
    }

    static final class Node extends ModifierNode implements LayoutModifierNode {
        @Override
        public PagedSource measure(MeasureScope measureScope, Measurable measurable, long constraints) {
            nk2 placeable = measurable.measure(constraints);
            return measureScope.layout(placeable.width, placeable.height, Collections.emptyMap(), placer -> {
                ((Placer) placer).place(placeable, 0, 0, 0.0f);
                return Unit.INSTANCE;
            });
        }
    }
}
