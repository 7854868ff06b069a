package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The semantics property keys. Text and content descriptions of merged children add up. */
public final class SemanticsProperties {
    private SemanticsProperties() {
    }

    /** Parent's list followed by the child's. */
    static final Function2<Object, Object, Object> JOIN_LISTS = (parent, child) -> {
        if (parent == null) {
            return child;
        }
        List joined = new ArrayList((List) parent);
        joined.addAll((List) child);
        return joined;
    };

    public static final SemanticsKey contentDescription = new SemanticsKey("ContentDescription", JOIN_LISTS);
    public static final SemanticsKey text = new SemanticsKey("Text", JOIN_LISTS);
    public static final SemanticsKey editableText = new SemanticsKey("EditableText");
    public static final SemanticsKey editableValue = new SemanticsKey("EditableValue");
    public static final SemanticsKey contentType = new SemanticsKey("ContentType");
    public static final SemanticsKey contentDataType = new SemanticsKey("ContentDataType");
    public static final SemanticsKey focused = new SemanticsKey("Focused");
    public static final SemanticsKey maxTextLength = new SemanticsKey("MaxTextLength");
    public static final SemanticsKey password = new SemanticsKey("Password");
    public static final SemanticsKey isSensitiveData = new SemanticsKey("IsSensitiveData");
    public static final SemanticsKey role = new SemanticsKey("Role");
    /** Marks a node as a heading (value Unit). */
    public static final SemanticsKey heading = new SemanticsKey("Heading");
    public static final SemanticsKey selected = new SemanticsKey("Selected");
    public static final SemanticsKey toggleableState = new SemanticsKey("ToggleableState");
    public static final SemanticsKey disabled = new SemanticsKey("Disabled");
    public static final SemanticsKey traversalIndex = new SemanticsKey("TraversalIndex");
    public static final SemanticsKey testTagsAsResourceId = new SemanticsKey("TestTagsAsResourceId");
    public static final SemanticsKey selectionHandleInfo = new SemanticsKey("SelectionHandleInfo");
    /** A node's test tag; a merging parent keeps its own and takes no child's. */
    public static final SemanticsKey testTag = new SemanticsKey("TestTag", (parent, child) -> parent);
    /** Whether the node's children are traversed as one group (a sheet's content). */
    public static final SemanticsKey isTraversalGroup = new SemanticsKey("IsTraversalGroup");
}
