package unnamed;

/** Padding on each side in dp (PaddingValues); left and right depend on the layout direction. */
public interface PaddingSpec {
    float calculateLeftPadding(LayoutDirection direction);

    float calculateTopPadding();

    float calculateRightPadding(LayoutDirection direction);

    float calculateBottomPadding();
}
