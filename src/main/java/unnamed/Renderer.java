package unnamed;

/** What composes its content on a call (the compose view's Content). */
public interface Renderer {
    void render(int changed, Composer composer);
}
