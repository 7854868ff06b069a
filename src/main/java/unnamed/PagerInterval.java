package unnamed;

/** The pages of a pager: their key and content (page scope, page index). */
public class PagerInterval extends ListInterval {
    public PagerInterval(Function1 key, QuadInvoker content) {
        super(key, null, content);
    }
}
