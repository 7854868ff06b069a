package unnamed;

/** The encoded bytes of an image, read through a buffered source. */
public interface ImageSource {
    BufferedSource source();
}
