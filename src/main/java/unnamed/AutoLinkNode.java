package unnamed;

/** A block of raw HTML in markdown; url holds the HTML text. */
public class AutoLinkNode extends Node {
    public String url;
}
