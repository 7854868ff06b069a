package unnamed;

/** A fenced markdown code block; text holds its literal lines. */
public class CodeNode extends Node {
    public String text;
}
