package unnamed;

/** Base of the markdown nodes that carry a typed option, such as a task item's BooleanOption. */
public abstract class OptionBase extends Node {
}
