package unnamed;

/**
 * Small one-argument functions of sequence pipelines, chosen by kind.
 */
public final class SequenceLambda implements Function1 {
    public final int kind;

    public SequenceLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 12: // a sequence's iterator (flattening a sequence of sequences)
                return ((LazySequence) value).iterator();
            case 13: // drops nulls in a filterNot
                return value == null;
            case 14: // counter step
                return ((Integer) value) + 1;
            case 15: // an enum constant's name
                return ((Enum) value).name();
            default: // 28: the element itself
                return value;
        }
    }
}
