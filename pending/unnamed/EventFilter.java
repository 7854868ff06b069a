package unnamed;

/**
 * Both hooks return false by default, so implementers override only the events they handle.
 */
public interface EventFilter {
    public default boolean acceptKey(hc1 evt) { return false; };

    public default boolean acceptTouch(tl2 evt) { return false; }

}
