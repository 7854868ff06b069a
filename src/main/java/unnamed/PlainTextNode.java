package unnamed;

/** A raw HTML block in markdown; text holds its literal lines. */
public class PlainTextNode extends Node {
    public String text;
}
