package unnamed;

/**
 * The modifier the zap row puts on its list of zappers after its weight. The caller shows nothing
 * of what it does to the layout, so it adds no node.
 */
public final class sv3 implements Modifier {
}
