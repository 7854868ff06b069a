package unnamed;

import java.util.Collections;

/** Setters of semantics properties on a receiver. */
public final class SemanticsProps {
    private SemanticsProps() {
    }

    /**
     * Slots of the delegated semantics properties that callers index; the setters here are called
     * directly, so the slots stay empty.
     */
    public static final PropertyRef[] properties = new PropertyRef[24];

    public static void setDescription(SemanticsReceiver receiver, String description) {
        receiver.set(SemanticsProperties.contentDescription, Collections.singletonList(description));
    }
}
