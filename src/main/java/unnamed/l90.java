package unnamed;

/** Holds the composable content (d) that a side effect keeps current, for the composition that shows it. */
public final class l90 {
    public Function2 d;

    public l90(Function2 d) {
        this.d = d;
    }
}
