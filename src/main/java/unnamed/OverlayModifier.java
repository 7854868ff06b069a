package unnamed;

/**
 * The modifier of the box that holds an app card's extra content after its text column: width(IntrinsicSize.Min)
 * (MinIntrinsicsModifier, R8's no-argument form), so the update row's weighted button takes its label's width and the
 * weighted text column the rest.
 */
public final class OverlayModifier extends MinIntrinsicsModifier {
}
