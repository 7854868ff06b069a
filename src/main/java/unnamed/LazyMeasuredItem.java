package unnamed;

/** A lazy layout item measured by a MeasuredItemProvider (a grid item is a MeasuredItem). */
public interface LazyMeasuredItem {
}
