package unnamed;

/** The vertical arrangement a lazy list is given. */
public interface ColumnSpacing {
}
