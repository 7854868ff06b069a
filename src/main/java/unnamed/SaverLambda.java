package unnamed;

import java.util.Arrays;

/**
 * Save halves of savers: kind 10 saves an
 * AnchorOffsetState as [position, whether its orientation is vertical], the list that
 * StatusMapper(4) restores.
 */
public final class SaverLambda implements Function2 {
    public final int kind;

    public SaverLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object registry, Object value) {
        AnchorOffsetState state = (AnchorOffsetState) value;
        return Arrays.asList(state.position.getFloatValue(), state.lastLayout.getValue() == Orientation.Vertical);
    }
}
