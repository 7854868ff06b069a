package unnamed;

/** Other names of semantics keys that callers read here, and a marker key of its own. */
public final class SemanticsKeys {
    private SemanticsKeys() {
    }

    public static final PropertyRef[] ALL = SemanticsProps.properties;
    public static final SemanticsKey orderKey = SemanticsProperties.traversalIndex;
    /** A key whose presence alone (value Unit) marks the node. */
    public static final SemanticsKey markerKey = new SemanticsKey("Marker");
    public static final SemanticsKey onClick = SemanticsActions.onClick;
    public static final SemanticsKey onLongClick = SemanticsActions.onLongClick;
    public static final SemanticsKey requestFocus = SemanticsActions.requestFocus;
    public static final SemanticsKey setText = SemanticsActions.setText;
    public static final SemanticsKey setTextSubstitution = SemanticsActions.setTextSubstitution;
}
