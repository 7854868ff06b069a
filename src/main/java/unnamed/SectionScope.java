package unnamed;

/** A column's content receiver (ColumnScope) as the filter sheet's section (a Card's content) reads it. */
public interface SectionScope extends ColumnLayoutScope {
}
