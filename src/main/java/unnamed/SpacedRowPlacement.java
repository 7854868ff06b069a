package unnamed;

import java.util.List;

/**
 * Placement block of a row: kind 0 places the
 * placeables left to right, each after its spacing and centred in height.
 */
public final class SpacedRowPlacement implements Function1 {
    final List placeables;
    final List spacings;
    final int height;
    final int kind;

    public SpacedRowPlacement(List placeables, List spacings, int height, int kind) {
        this.placeables = placeables;
        this.spacings = spacings;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        IntBox cursor = new IntBox(0);
        for (int i = 0; i < placeables.size(); i++) {
            FlowMeasurePolicy.placeItem(cursor, (Placer) scope, height, (nk2) placeables.get(i), ((Integer) spacings.get(i)).intValue());
        }
        return Unit.INSTANCE;
    }
}
