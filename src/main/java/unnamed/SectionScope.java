package unnamed;

/** A lazy list's content receiver (ListScope) as sheet sections add items. */
public interface SectionScope extends ListScope {
}
