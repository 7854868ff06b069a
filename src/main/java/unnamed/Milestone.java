package unnamed;

/** A preset zap amount in sats, with its emoji prefix and short label ("2.1k"). */
public final class Milestone {
    public final long amount;
    public final String prefix, label;

    public Milestone(long amount, String prefix, String label) {
        this.amount = amount;
        this.prefix = prefix;
        this.label = label;
    }

    @Override
    public String toString() {
        return "Milestone(amount=" + amount + ", prefix=" + prefix + ", label=" + label + ")";
    }
}
