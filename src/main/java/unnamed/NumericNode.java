package unnamed;

/** An inline code span in markdown; text holds its literal content. */
public class NumericNode extends Node {
    public String text;
}
