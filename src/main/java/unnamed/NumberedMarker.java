package unnamed;

/**
 * Marker of a numbered markdown list under the name the block builder (ProxyHolder) uses: it is
 * IndexedLambda kind 2, where a task item shows its box and item i of a list starting at start
 * reads "(start + i).".
 */
public final class NumberedMarker implements MarkerFunction {
    public final IndexedLambda marker;

    public NumberedMarker(ProxyHolder renderer, int start) {
        this.marker = new IndexedLambda(renderer, start);
    }

    @Override
    public Object invoke(Object index, Object node) {
        return marker.invoke(index, node);
    }
}
