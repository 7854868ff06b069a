package unnamed;

/** The scope a pager's page content runs in. */
public final class PagerItemScope {
    public static final PagerItemScope INSTANCE = new PagerItemScope();

    private PagerItemScope() {
    }
}
