package unnamed;

/** Visits the custom markdown blocks, one overload per block type. */
public interface BlockVisitor {
    void visit(PostAction block);

    void visit(ReplyAction block);
}
