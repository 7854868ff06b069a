package unnamed;

/**
 * The modifier of the box that holds an app card's extra content after its text column. The
 * caller shows nothing of what it does to the layout, so it adds no node.
 */
public final class OverlayModifier implements Modifier {
}
