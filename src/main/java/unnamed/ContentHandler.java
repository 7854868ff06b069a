package unnamed;

/** The handler that ContentComposables.Content is given with its content state; no member is called here. */
public interface ContentHandler {
}
