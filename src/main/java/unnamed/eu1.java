package unnamed;

/** Called when a link in text is clicked (LinkInteractionListener). */
public interface eu1 {
    void a(StyledLink link);
}
