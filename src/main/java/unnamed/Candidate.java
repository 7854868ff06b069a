package unnamed;

/** A ranked search candidate: its compact id, its repository URL (label, also text) and score. */
public final class Candidate {
    public final byte[] id;
    public final String label, text;
    public final int score;

    public Candidate(byte[] id, String label, int score) {
        this.id = id;
        this.label = label;
        this.text = label;
        this.score = score;
    }

    @Override
    public String toString() {
        return "Candidate(label=" + label + ", score=" + score + ")";
    }
}
