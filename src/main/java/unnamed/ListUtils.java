package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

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

    /**
     * The first count elements, or all of them when there are fewer. Like the other list results
     * here, an empty or one-element result is the shared empty list or a singleton.
     */
    public static List take(int count, Iterable items) {
        checkCount(count);
        ArrayList result = new ArrayList();
        Iterator it = items.iterator();
        while (result.size() < count && it.hasNext()) {
            result.add(it.next());
        }
        return compactList(result);
    }

    /** The elements after the first count. */
    public static List drop(int count, Iterable items) {
        checkCount(count);
        ArrayList result = new ArrayList();
        int index = 0;
        for (Object item : items) {
            if (index++ >= count) {
                result.add(item);
            }
        }
        return compactList(result);
    }

    private static void checkCount(int count) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
    }

    public static Object getOrNull(int index, List list) {
        return getOrNullAt(index, list);
    }

    public static int indexOf(Iterable items, Object element) {
        int index = 0;
        for (Object item : items) {
            if (ObjectUtils.areEqual(item, element)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public static <T> T last(List<T> list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** A new list of the elements with the first one equal to element left out. */
    public static List minus(Iterable items, Object element) {
        ArrayList result = new ArrayList(sizeOrDefault(items, 10));
        boolean removed = false;
        for (Object item : items) {
            if (!removed && ObjectUtils.areEqual(item, element)) {
                removed = true;
            } else {
                result.add(item);
            }
        }
        return result;
    }

    /** A new list of the elements that are not among others. */
    public static List minus(Iterable items, Iterable others) {
        Collection other = others instanceof Collection ? (Collection) others : toList(others);
        if (other.isEmpty()) {
            return toList(items);
        }
        ArrayList result = new ArrayList();
        for (Object item : items) {
            if (!other.contains(item)) {
                result.add(item);
            }
        }
        return result;
    }

    public static boolean addAll(Collection collection, Object[] elements) {
        return collection.addAll(Arrays.asList(elements));
    }

    public static boolean addAll(Collection collection, Iterable elements) {
        if (elements instanceof Collection) {
            return collection.addAll((Collection) elements);
        }
        boolean changed = false;
        for (Object element : elements) {
            changed |= collection.add(element);
        }
        return changed;
    }

    /** A new list of the collection's elements followed by element. */
    public static <T> ArrayList<T> plusElement(Collection<? extends T> collection, T element) {
        ArrayList<T> result = new ArrayList<>(collection.size() + 1);
        result.addAll(collection);
        result.add(element);
        return result;
    }

    public static ArrayList plus(Collection collection, Object element) {
        return plusElement(collection, element);
    }

    /**
     * A read-only set of the elements in iteration order: the shared empty set, a singleton or a
     * LinkedHashSet.
     */
    public static Set toSet(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        if (set.size() < 2) {
            return set.isEmpty() ? EmptySet.INSTANCE : SetUtils2.setOf(set.iterator().next());
        }
        return set;
    }

    /** Adds every element to destination and returns destination. */
    public static Collection addAllTo(Iterable items, Collection destination) {
        for (Object item : items) {
            destination.add(item);
        }
        return destination;
    }

    public static int sum(Iterable items) {
        int sum = 0;
        for (Object item : items) {
            sum += ((Number) item).intValue();
        }
        return sum;
    }

    public static int[] toIntArray(Collection items) {
        int[] result = new int[items.size()];
        int index = 0;
        for (Object item : items) {
            result[index++] = ((Number) item).intValue();
        }
        return result;
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T first(Iterable<T> items) {
        Iterator<T> it = items.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return it.next();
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

    /** The elements in natural order; equal elements keep their order. */
    public static List sorted(Iterable items) {
        return sorted(items, null);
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

    /** The short and other names that callers use for the helpers above. */
    public static boolean v0(Iterable items, Object element) {
        return contains(items, element);
    }

    public static <T> List<T> w0(Iterable<? extends T> items) {
        return distinct(items);
    }

    public static List x0(int count, Iterable items) {
        return drop(count, items);
    }

    public static Object A0(List list) {
        return first(list);
    }

    public static Object C0(List list) {
        return firstOrNull(list);
    }

    public static Object D0(int index, List list) {
        return getOrNull(index, list);
    }

    public static int E0(Iterable items, Object element) {
        return indexOf(items, element);
    }

    public static String H0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    public static String joinToString$default(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return joinToString(items, separator, prefix, postfix, transform, defaults);
    }

    public static <T> T I0(List<T> list) {
        return last(list);
    }

    public static Object lastElement(List list) {
        return last(list);
    }

    public static Object firstElement(List list) {
        return first(list);
    }

    public static Object J0(List list) {
        return lastOrNull(list);
    }

    public static List L0(Iterable items, Object element) {
        return minus(items, element);
    }

    public static ArrayList M0(Collection collection, Iterable elements) {
        return plus(collection, elements);
    }

    public static ArrayList merge(Collection collection, Iterable elements) {
        return plus(collection, elements);
    }

    public static <T> ArrayList<T> N0(Collection<? extends T> collection, T element) {
        return plusElement(collection, element);
    }

    public static ArrayList appendItem(Collection collection, Object element) {
        return plusElement(collection, element);
    }

    public static List Q0(Iterable items) {
        return sorted(items);
    }

    public static List R0(Iterable items, Comparator comparator) {
        return sorted(items, comparator);
    }

    public static List sortedWith(Iterable items, Comparator comparator) {
        return sorted(items, comparator);
    }

    public static List T0(int count, Iterable items) {
        return take(count, items);
    }

    public static Set b1(Iterable items) {
        return toSet(items);
    }

    public static Set immutableCopy(Iterable items) {
        return toSet(items);
    }

    public static Collection p0(Iterable items, Collection destination) {
        return addAllTo(items, destination);
    }

    public static ArrayList chunked(List list, int size) {
        return u0(list, size);
    }

    public static List of(Object element) {
        return singleList(element);
    }

    public static int sizeOr(Iterable items, int defaultSize) {
        return sizeOrDefault(items, defaultSize);
    }

    /** The shared empty key set. */
    public static final java.util.Set keys = java.util.Collections.emptySet();

    /** The autofill hints of a content type. */
    public static String[] autofillHintsOf(AutofillHintsHolder contentType) {
        return contentType.hints;
    }

    /** A canvas drawing into image's bitmap (Compose's Canvas(ImageBitmap)). */
    public static CanvasWrapper c(BitmapImage image) {
        return new CanvasWrapper(new android.graphics.Canvas(image.bitmap));
    }

    /** The first and the last of a list, under the names the selection bounds use (the list is in order already). */
    public static Object sortedByStart(List list) {
        return first(list);
    }

    public static Object sortedByEnd(List list) {
        return last(list);
    }

    /** The facets of an app's review page (UpdateStateContinuation kind 0, the package screen's state). */
    public static List buildFacets(List reviews) {
        // The page's entries, largest first (a stable sort keeps the page's order among equals).
        ArrayList<PageEntry> ordered = new ArrayList<>((List<PageEntry>) reviews);
        ordered.sort((a, b) -> Long.compare(b.size, a.size));
        return ordered;
    }
}
