package unnamed;

import java.util.List;

/** A list of strings whose elements may be held as bytes until read. */
public interface LazyTextList extends List {
    LazyTextList unmodifiableView();
}
