package unnamed;

/** The semantics action keys; their values are AccessibilityActions (label and action). */
public final class SemanticsActions {
    private SemanticsActions() {
    }

    public static final SemanticsKey onClick = new SemanticsKey("OnClick");
    public static final SemanticsKey onLongClick = new SemanticsKey("OnLongClick");
    public static final SemanticsKey requestFocus = new SemanticsKey("RequestFocus");
    public static final SemanticsKey setText = new SemanticsKey("SetText");
    public static final SemanticsKey setTextSubstitution = new SemanticsKey("SetTextSubstitution");
    public static final SemanticsKey dismiss = new SemanticsKey("Dismiss");
    public static final SemanticsKey expand = new SemanticsKey("Expand");
    public static final SemanticsKey partialExpand = new SemanticsKey("PartialExpand");
    /** Extra actions offered to accessibility services (a list of AccessibilityAction). */
    public static final SemanticsKey customActions = new SemanticsKey("CustomActions");
}
