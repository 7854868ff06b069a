package unnamed;

/** The receiver of a pager's page content (PagerScope). */
public interface ah2 {
}
