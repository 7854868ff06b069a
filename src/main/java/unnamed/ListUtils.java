package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Helpers of the standard library that read, combine and reorder lists.
 */
public abstract class ListUtils extends CollectionUtils {
    /** Other names for sizeOrDefault and toList. */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return sizeOrDefault(items, defaultSize);
    }

    public static List X0(Iterable items) {
        return toList(items);
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T first(List<T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(0);
    }

    public static Object firstOf(List list) {
        return first(list);
    }

    public static <T> T removeLast(List<T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.remove(list.size() - 1);
    }

    /** A new list of the collection's elements followed by the other elements. */
    public static ArrayList plus(Collection collection, Iterable elements) {
        ArrayList result = new ArrayList(collection.size() + sizeOrDefault(elements, 10));
        result.addAll(collection);
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }

    /** The elements without repeats, each where it first occurs. */
    public static List distinct(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return toList(set);
    }

    /** All but the last count elements; fewer elements than count give an empty list. */
    public static List dropLast(int count, List list) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        return toList(list.subList(0, Math.max(list.size() - count, 0)));
    }

    /** The elements in comparator order; equal elements keep their order. */
    public static List sorted(Iterable items, Comparator comparator) {
        Object[] array = toList(items).toArray();
        Arrays.sort(array, comparator);
        return Arrays.asList(array);
    }

    /** The list cut into consecutive lists of size elements; the last one may be shorter. */
    public static ArrayList u0(List list, int size) {
        if (size <= 0) {
            throw new IllegalArgumentException("size " + size + " must be greater than zero.");
        }
        ArrayList chunks = new ArrayList((list.size() + size - 1) / size);
        for (int start = 0; start < list.size(); start += size) {
            chunks.add(new ArrayList(list.subList(start, Math.min(start + size, list.size()))));
        }
        return chunks;
    }
}
