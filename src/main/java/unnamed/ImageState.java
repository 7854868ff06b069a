package unnamed;

/** The state of an image load that the image content slot (LabelRenderer kind 5) draws: its painter. */
public final class ImageState {
    public final Object painter;

    public ImageState(Object painter) {
        this.painter = painter;
    }
}
