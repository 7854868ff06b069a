package unnamed;

/** How content exits (fade, slide...); a (plus) combines two, this one's parts first. */
public final class ExitTransition implements SelectionDirection {
    public static final ExitTransition NONE = new ExitTransition(new TransitionData(null, null, null, null, null, 127));
    public final TransitionData data;

    public ExitTransition(TransitionData data) {
        this.data = data;
    }

    public ExitTransition a(ExitTransition other) {
        java.util.LinkedHashMap effects = new java.util.LinkedHashMap(data.effectsMap);
        effects.putAll(other.data.effectsMap);
        return new ExitTransition(new TransitionData(data.fade != null ? data.fade : other.data.fade,
                data.slide != null ? data.slide : other.data.slide, null, null,
                data.hold || other.data.hold, effects));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExitTransition && ((ExitTransition) other).data.equals(data);
    }

    @Override
    public int hashCode() {
        return data.hashCode();
    }
}
