package unnamed;

/**
 * The state of a scrolled container: how far its content is scrolled (value, in px), how far it
 * can be (maxValue) and the size of its viewport. The verticalScroll modifier measures its content
 * at any height, shows the viewport's part of it from value on, and clips the rest. Nothing here
 * changes value by touch yet.
 */
public final class ScrollState {
    public int value;
    public int maxValue = Integer.MAX_VALUE;
    public int viewportSize;

    public ScrollState(int initial) {
        this.value = initial;
    }

    public static ScrollState rememberScrollState(Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerEmpty.EMPTY) {
            state = new ScrollState(0);
            composer.updateRememberedValue(state);
        }
        return (ScrollState) state;
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state, boolean enabled) {
        return ClipModifiers.clip(modifier, Shapes.rectangle).then(new Element(state));
    }

    static final class Element extends ModifierNodeElement {
        final ScrollState state;

        Element(ScrollState state) {
            this.state = state;
        }

        @Override
        public ModifierNode f() {
            Node node = new Node();
            h(node);
            return node;
        }

        @Override
        public void h(ModifierNode node) {
            ((Node) node).state = state;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof Element && state == ((Element) obj).state;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(state);
        }
    }

    static final class Node extends ModifierNode implements LayoutModifierNode {
        ScrollState state;

        @Override
        public PagedSource measure(MeasureScope scope, Measurable measurable, long c) {
            nk2 placeable = measurable.measure(Constraints.of(Constraints.minWidth(c), Constraints.maxWidth(c), 0, Constraints.INFINITY));
            int height = Math.max(Constraints.minHeight(c), Math.min(placeable.height, Constraints.maxHeight(c)));
            ScrollState s = state;
            s.viewportSize = height;
            s.maxValue = Math.max(0, placeable.height - height);
            s.value = Math.min(Math.max(s.value, 0), s.maxValue);
            int offset = s.value;
            return scope.layout(placeable.width, height, java.util.Collections.emptyMap(), placer -> {
                ((Placer) placer).placeRelative(placeable, 0, -offset, 0.0f);
                return Unit.INSTANCE;
            });
        }
    }
}
