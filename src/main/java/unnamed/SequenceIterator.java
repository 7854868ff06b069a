package unnamed;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An iterator that works out its next item ahead. Over a source with a key selector it gives each
 * item whose key it has not given yet; over a file tree it gives every file under the root, each
 * directory after its contents.
 */
public final class SequenceIterator implements Iterator {
    private final Iterator source;
    private final Function1 keySelector;
    private final HashSet seen = new HashSet();
    /** Directories of the walk still open, each with the iterator of its children. */
    private final ArrayDeque<Object[]> open = new ArrayDeque<>();
    private File single;
    private Object nextItem;
    private boolean ready;

    public SequenceIterator(Iterator source, Function1 keySelector) {
        this.source = source;
        this.keySelector = keySelector;
    }

    public SequenceIterator(FileTreeIterable tree) {
        this.source = null;
        this.keySelector = null;
        File root = (File) tree.source;
        if (root.isDirectory()) {
            enter(root);
        } else if (root.exists()) {
            single = root;
        }
    }

    private void enter(File directory) {
        File[] children = directory.listFiles();
        open.push(new Object[] {directory, children == null ? Collections.emptyIterator() : Arrays.asList(children).iterator()});
    }

    private boolean advance() {
        if (source != null) {
            while (source.hasNext()) {
                Object item = source.next();
                if (seen.add(keySelector.invoke(item))) {
                    nextItem = item;
                    return true;
                }
            }
            return false;
        }
        if (single != null) {
            nextItem = single;
            single = null;
            return true;
        }
        while (!open.isEmpty()) {
            Object[] top = open.peek();
            Iterator children = (Iterator) top[1];
            if (!children.hasNext()) {
                open.pop();
                nextItem = top[0];
                return true;
            }
            File child = (File) children.next();
            if (child.isDirectory()) {
                enter(child);
            } else {
                nextItem = child;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasNext() {
        if (!ready) {
            ready = advance();
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        Object item = nextItem;
        nextItem = null;
        return item;
    }
}
