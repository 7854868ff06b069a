package unnamed;

/**
 * The scroll behaviour of a collapsing header (ActionBlock kind 7): state.heightOffset is how far
 * the header has collapsed (0 when expanded, negative as it collapses), and the header's graphics
 * layer sets its transform origin from it.
 */
public final class CollapsingState {
    public final HeaderState state = new HeaderState();

    public static final class HeaderState {
        public final FloatState heightOffset = new FloatState(0.0F);
    }
}
