package unnamed;

import java.util.List;

/** Reaches the repeated fields of a message by their raw field offset. */
public abstract class ListFieldAccess {
    public abstract void makeImmutableList(long offset, Object message);

    public abstract void mergeList(long offset, Object message, Object other);

    public abstract List mutableListAt(long offset, Object message);
}
