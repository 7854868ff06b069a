package unnamed;

/** Marker of a numbered markdown list: item i of a list starting at start reads "(start + i)." */
public final class NumberedMarker implements MarkerFunction {
    public final Object renderer;
    public final int start;

    public NumberedMarker(Object renderer, int start) {
        this.renderer = renderer;
        this.start = start;
    }

    @Override
    public Object invoke(Object index, Object node) {
        return (start + ((Integer) index)) + ".";
    }
}
