package unnamed;

import java.util.List;

/**
 * The feed's request state matched to the account (DispatchFrame kind 1, ContextBundle's state
 * holder): the ids it asks for, which win over the model's entries (StageContinuation kind 8).
 */
public final class BundleState {
    public final List<String> ids;

    public BundleState(List<String> ids) {
        this.ids = ids;
    }
}
