package unnamed;

/** An indication that draws through a node of its own (IndicationNodeFactory); no code shows its member yet. */
public interface fc1 extends Indication {
}
