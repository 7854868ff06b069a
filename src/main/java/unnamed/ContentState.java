package unnamed;

/** A sheet's content state (DispatchTask kind 4, ReusableCompositeLambda); its members wait for ContentComposables, their reader. */
public final class ContentState {
}
