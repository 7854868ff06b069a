package unnamed;

/** Another name of ColumnContentScope, the receiver of a column's content. */
public interface ColumnLayoutScope extends ColumnContentScope {
}
