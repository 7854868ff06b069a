package unnamed;

/**
 * Places FlowMeasurePolicy's row (kind 1), each box centred in the row's height: main at the
 * start, then after spacing the secondary box, and the trailing boxes first and second apart by
 * gap, with third after them only when it fits (fitsTrailing). Absent boxes are null.
 */
public final class RowPlacement implements Function1 {
    public final nk2 main;
    public final nk2 secondary;
    public final int spacing;
    public final nk2 first;
    public final nk2 second;
    public final int gap;
    public final boolean fitsTrailing;
    public final nk2 third;
    public final int height;

    public RowPlacement(nk2 main, nk2 secondary, int spacing, nk2 first, nk2 second, int gap, boolean fitsTrailing, nk2 third, int height) {
        this.main = main;
        this.secondary = secondary;
        this.spacing = spacing;
        this.first = first;
        this.second = second;
        this.gap = gap;
        this.fitsTrailing = fitsTrailing;
        this.third = third;
        this.height = height;
    }

    /** Places box at x, centred vertically; returns the x after it and gap. */
    private int place(Placer placer, nk2 box, int x) {
        placer.place(box, x, (height - box.height) / 2, 0.0f);
        return x + box.width + gap;
    }

    @Override
    public Object invoke(Object p) {
        Placer placer = (Placer) p;
        place(placer, main, 0);
        int x = main.width + spacing;
        if (secondary != null) {
            place(placer, secondary, x);
            x += secondary.width + spacing;
        }
        if (first != null) {
            x = place(placer, first, x);
        }
        if (second != null) {
            x = place(placer, second, x);
        }
        if (fitsTrailing && third != null) {
            place(placer, third, x);
        }
        return Unit.INSTANCE;
    }
}
