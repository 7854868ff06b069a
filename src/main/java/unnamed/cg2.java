package unnamed;

/** The owner of a tree of layout nodes (AndroidComposeView is one). */
public interface cg2 {
}
