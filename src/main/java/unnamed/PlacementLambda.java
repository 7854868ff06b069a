package unnamed;

import java.util.List;

/**
 * Placement blocks of layouts (run with a Placer): kind 2 places each placeable of a list at the
 * origin; kind 12, Scaffold's, places content and top bar at the top, the bottom bar at the
 * bottom, the snackbar centred between the insets snackbarOffset above the bottom and the
 * floating action button at its placement, fabOffset above the bottom; kind 6, a text layout's, places
 * each inline child (a Pair of placeable and packed offset) at its offset and the overlays at the
 * origin; kinds 0 and 1 place content inset on one axis (y, x) at -inset.
 */
public final class PlacementLambda implements Function1 {
    final int kind;
    final List placeables;
    nk2 content, topBar, snackbar, bottomBar, fab;
    int width, height, snackbarOffset;
    Paddings insets;
    MeasureScope scope;
    FabPlacement fabPlacement;
    Integer fabOffset;
    List overlays;
    int inset;

    public PlacementLambda(int kind, List placeables) {
        this.kind = kind;
        this.placeables = placeables;
    }

    public PlacementLambda(nk2 content, nk2 topBar, nk2 snackbar, int width, Paddings insets, MeasureScope scope,
            int height, int snackbarOffset, nk2 bottomBar, FabPlacement fabPlacement, nk2 fab, Integer fabOffset) {
        this(12, null);
        this.content = content;
        this.topBar = topBar;
        this.snackbar = snackbar;
        this.width = width;
        this.insets = insets;
        this.scope = scope;
        this.height = height;
        this.snackbarOffset = snackbarOffset;
        this.bottomBar = bottomBar;
        this.fabPlacement = fabPlacement;
        this.fab = fab;
        this.fabOffset = fabOffset;
    }

    public PlacementLambda(List placed, List overlays, int kind) {
        this(kind, placed);
        this.overlays = overlays;
    }

    public PlacementLambda(int inset, int kind, nk2 content) {
        this(kind, null);
        this.inset = inset;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope0) {
        Placer placer = (Placer) scope0;
        if (kind == 0 || kind == 1) {
            placer.place(content, kind == 1 ? -inset : 0, kind == 0 ? -inset : 0, 0.0f);
            return Unit.INSTANCE;
        }
        if (kind == 6) {
            if (placeables != null) {
                for (Object item : placeables) {
                    Pair pair = (Pair) item;
                    long offset = ((LongResult) pair.second).packed;
                    placer.place((nk2) pair.first, (int) (offset >> 32), (int) offset, 0.0f);
                }
            }
            if (overlays != null) {
                for (Object overlay : overlays) {
                    placer.place((nk2) overlay, 0, 0, 0.0f);
                }
            }
            return Unit.INSTANCE;
        }
        if (kind == 2) {
            for (Object placeable : placeables) {
                placer.place((nk2) placeable, 0, 0, 0.0f);
            }
            return Unit.INSTANCE;
        }
        placer.place(content, 0, 0, 0.0f);
        placer.place(topBar, 0, 0, 0.0f);
        LayoutDirection direction = scope.getLayoutDirection();
        int left = insets.getLeft(scope, direction);
        int right = insets.getRight(scope, direction);
        placer.place(snackbar, (width - snackbar.width + left - right) / 2, height - snackbarOffset, 0.0f);
        placer.place(bottomBar, 0, height - bottomBar.height, 0.0f);
        if (fabPlacement != null) {
            placer.place(fab, fabPlacement.left, height - fabOffset, 0.0f);
        }
        return Unit.INSTANCE;
    }
}
