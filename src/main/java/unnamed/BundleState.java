package unnamed;

import java.util.List;

/**
 * The request state of a feed's topic, held by a ContextBundle (also TopicRequestMode): the ids it
 * has, which win over the bundle's model entries (StageContinuation kind 8).
 */
public final class BundleState {
    public final List ids;

    public BundleState(List ids) {
        this.ids = ids;
    }
}
