package unnamed;

/** What a DrawContext draws into: the canvas and its packed size. */
public final class DrawSettings {
    public DrawCommands canvas = new CanvasWrapper();
    public long size;
}
