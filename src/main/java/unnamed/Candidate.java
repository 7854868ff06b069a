package unnamed;

/** A ranked search candidate: its compact id, its repository URL (label, also text) and score. */
public final class Candidate extends ScoredItem {
    public final byte[] id;
    public final String label, text;

    public Candidate(byte[] id, String label, int score) {
        super(id, score, label);
        this.id = id;
        this.label = label;
        this.text = label;
    }

    @Override
    public String toString() {
        return "Candidate(label=" + label + ", score=" + score + ")";
    }
}
