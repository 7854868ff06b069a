package unnamed;

import java.util.List;

/**
 * Supplies items by integer key; isReady reports whether they can be read.
 */
public interface ItemProvider {
    List getItem(Integer key);

    boolean isReady();
}
