package unnamed;

/**
 * A unique marker object (such as REMOVED_TASK or NO_VALUE) compared by identity; its name
 * shows in toString.
 */
public final class NamedSymbol {
    public final String symbol;
    public final int kind;

    public NamedSymbol(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return '<' + symbol + '>';
    }
}
