package unnamed;

/** A block of code (or other raw text) in parsed markdown, shown as it is. */
public class CodeBlock implements ContentBlock {
    public final String code;
    public final int indent;

    public CodeBlock(String code, int indent) {
        this.code = code;
        this.indent = indent;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CodeBlock && code.equals(((CodeBlock) other).code) && indent == ((CodeBlock) other).indent;
    }

    @Override
    public int hashCode() {
        return code.hashCode() * 31 + indent;
    }
}
