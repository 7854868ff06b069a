package unnamed;

/** The post-processor the link extension adds to a parser; it keeps the extension and its scanners. */
public final class LinkProcessor {
    public final LinkTypeFilter extension;

    public LinkProcessor(LinkTypeFilter extension) {
        this.extension = extension;
    }
}
