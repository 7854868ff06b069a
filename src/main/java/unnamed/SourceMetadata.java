package unnamed;

/** Where an image source's bytes come from, for decoders that can read them there directly. */
public abstract class SourceMetadata {
}
