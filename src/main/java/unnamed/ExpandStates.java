package unnamed;

/** The visible flag of animated content (VisibilityKt.showAnimated), boxed once per value. */
public final class ExpandStates {
    public static final ExpandStates INSTANCE = new ExpandStates();

    private ExpandStates() {
    }

    public Boolean forValue(boolean visible) {
        return Boolean.valueOf(visible);
    }
}
