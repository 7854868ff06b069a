package unnamed;

import java.util.ArrayList;

/** A last-in first-out stack of objects (markers and values of a touch channel). */
public final class ObjectStack {
    private final ArrayList<Object> items = new ArrayList<>();

    public void push(Object item) {
        items.add(item);
    }

    public ObjectStack() {
    }

    /** An empty stack with room for as many items as storage holds. */
    public ObjectStack(Object[] storage) {
        items.ensureCapacity(storage.length);
    }

    public void pushAll(java.util.Collection<?> values) {
        items.addAll(values);
    }

    public boolean isNotEmpty() {
        return !items.isEmpty();
    }

    public int getSize() {
        return items.size();
    }

    public Object removeAt(int index) {
        return items.remove(index);
    }

    /** push under EventHandler's name (a touch holder's channel gets a callback). */
    public void send(Object item) {
        push(item);
    }
}
