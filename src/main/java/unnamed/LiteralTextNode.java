/*
 * Tree node holding a literal string. a dispatches to the visitor's Z method, and h describes the
 * node as "literal=" followed by the text.
 */
package unnamed;

public final class LiteralTextNode extends Node {
    public String literal;

    public LiteralTextNode(String literal) {
        this.literal = literal;
    }

    @Override
    public final void a(RememberHelper visitor) {
        visitor.Z(this);
    }

    @Override
    public final String h() {
        return StringBuilders.o("literal=", this.literal);
    }
}
