package unnamed;

/** Modifier node holding the function that its ValueElement gives it. */
public final class ValueNode extends ModifierNode {
    public Function1 value;
}
