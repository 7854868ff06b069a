/*
 * Context element reporting a float progress, keyed by default under k32.i.
 */
package unnamed;

public interface KeyedFloatProvider extends ContextElement {
    @Override
    default ScreenDensityProvider getKey() {
        return k32.i;
    }

    float progress();
}
