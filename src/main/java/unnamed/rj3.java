package unnamed;

/** The text that a chain of text callbacks passes along; each may replace b. */
public final class rj3 {
    public StyledText b;

    public rj3(StyledText b) {
        this.b = b;
    }
}
