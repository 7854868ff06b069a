package unnamed;

/** A custom markdown block that dispatches to its BlockVisitor overload. */
public abstract class BlockElement extends Node {
    public abstract void accept(BlockVisitor visitor);
}
