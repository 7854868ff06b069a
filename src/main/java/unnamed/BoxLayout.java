package unnamed;

/** Box layout helpers under this name (see BoxMeasurePolicy). */
public final class BoxLayout {
    private BoxLayout() {
    }

    public static BoxMeasurePolicy boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicy.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxMeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return BoxMeasurePolicy.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** An empty Box: a layout node of the minimum size that carries the modifier. */
    public static void Box(Modifier modifier, Composer composer, int changed) {
        layout(composer, BoxMeasurePolicy.EMPTY, modifier, () -> {
        });
    }

    /** Emits a layout node with policy and modifier, whose children children composes. */
    public static void layout(Composer composer, MeasurePolicy policy, Modifier modifier, Runnable children) {
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        CompositionLocalMap localMap = composer.currentCompositionLocalMap();
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodeNames.constructor);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(ComposeNodeNames.setMeasurePolicy, composer, policy);
        NodeUpdater.set(ComposeNodeNames.setCompositionLocalMap, composer, localMap);
        NodeUpdater.set(ComposeNodeNames.setModifier, composer, modifier);
        NodeUpdater.set(ComposeNodeNames.setCompositeKeyHash, composer, keyHash);
        children.run();
        composer.end(true);
    }
}
