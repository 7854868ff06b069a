package unnamed;

/** Properties of a focus node: canFocus is false for a node that focus search must pass over. */
public final class FocusProperties {
    public boolean canFocus = true;
}
