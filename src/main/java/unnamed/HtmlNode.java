package unnamed;

/** Inline raw HTML in markdown, such as a tag. */
public class HtmlNode extends Node {
    public String html;
}
