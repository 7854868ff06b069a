package unnamed;

import java.util.ArrayList;

/** A last-in first-out stack of objects (markers and values of a touch channel). */
public final class ObjectStack {
    private final ArrayList<Object> items = new ArrayList<>();

    public void push(Object item) {
        items.add(item);
    }
}
