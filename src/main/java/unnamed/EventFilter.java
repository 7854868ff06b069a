/*
 * Lets implementers accept key or touch events. Both checks reject by default.
 */
package unnamed;

public interface EventFilter {
    public default boolean acceptKey(KeyEventWrapper evt) { return false; };

    public default boolean acceptTouch(tl2 evt) { return false; }

}
