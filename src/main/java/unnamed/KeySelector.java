package unnamed;

/** ScoreComparator under the name RepoUrls builds its candidate orders with. */
public class KeySelector extends ScoreComparator {
    public KeySelector(int kind) {
        super(kind);
    }
}
