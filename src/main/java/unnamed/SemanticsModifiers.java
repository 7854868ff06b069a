package unnamed;

/**
 * Modifier.semantics: a node whose semantics are the properties that the block sets, merging its
 * descendants' when mergeDescendants is set.
 */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.then(new Element(mergeDescendants, properties));
    }

    static class Element extends ModifierNodeElement {
        final boolean mergeDescendants;
        final Function1 properties;

        Element(boolean mergeDescendants, Function1 properties) {
            this.mergeDescendants = mergeDescendants;
            this.properties = properties;
        }

        @Override
        public ModifierNode f() {
            Node node = new Node();
            h(node);
            return node;
        }

        /** The node's semantics are built again from the block. */
        @Override
        public void h(ModifierNode node) {
            SemanticsSettings config = new SemanticsSettings();
            config.isMergingDescendants = mergeDescendants;
            properties.invoke(config);
            ((Node) node).config = config;
        }

        @Override
        public boolean equals(Object obj) {
            return obj instanceof Element && mergeDescendants == ((Element) obj).mergeDescendants
                    && properties == ((Element) obj).properties;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(properties) * 31 + (mergeDescendants ? 1 : 0);
        }
    }

    public static final class Node extends ModifierNode {
        public SemanticsSettings config;
    }

    /** Modifier.testTag: semantics that set the tag by which tests and the driver find the element. */
    public static Modifier testTag(Modifier modifier, String tag) {
        return semantics(modifier, false, config -> {
            ((SemanticsReceiver) config).set(SemanticsProperties.testTag, tag);
            return Unit.INSTANCE;
        });
    }
}
