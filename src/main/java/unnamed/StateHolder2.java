/*
 * Modifier node holding an EventFilter; q() returns one static EventUtil shared by every instance.
 */
package unnamed;

public final class StateHolder2 extends ModifierNode implements xp3 {
    public static final EventUtil DEFAULT_FACTORY = new EventUtil(12);
    public final EventFilter source;

    public StateHolder2(EventFilter eventFilter) {
        this.source = eventFilter;
    }

    @Override
    public final Object q() {
        return DEFAULT_FACTORY;
    }
}
