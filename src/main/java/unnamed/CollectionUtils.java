package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Helpers of the standard library for lists and other collections. ComposeUtils, ListUtils and
 * CollectionText extend it, so their callers reach these under those names too.
 */
public abstract class CollectionUtils {
    public static ListBuilder newHashBuilder() {
        return new ListBuilder(10);
    }

    /**
     * Returns -1 for an empty list.
     */
    public static int lastIndex(List list) {
        list.getClass();
        return list.size() - 1;
    }

    public static List singleList(Object element) {
        List list = Collections.singletonList(element);
        list.getClass();
        return list;
    }

    /**
     * Arrays.asList keeps the result backed by elements: writes to the array show in the list, and
     * the list cannot change size. Zero arguments give the shared EmptyList.
     */
    public static List listOf(Object... elements) {
        if (elements.length > 0) {
            List list = Arrays.asList(elements);
            list.getClass();
            return list;
        }
        return EmptyList.INSTANCE;
    }

    public static List listOfNotNull(Object element) {
        if (element != null) {
            return singleList(element);
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Copies elements into a new ArrayList, so later writes to the array do not show in it.
     */
    public static ArrayList mutableListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new ArrayView(elements, true));
    }

    /**
     * Returns the shared empty list for size 0 and a new singleton for size 1. Otherwise the very
     * same list instance is returned, not a copy.
     */
    public static final List compactList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return list;
            }
            return singleList(list.get(0));
        }
        return EmptyList.INSTANCE;
    }

    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static ArrayList arrayListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new ArrayView(elements, true));
    }

    /**
     * Marks builder read-only. An empty builder is swapped for the shared ListBuilder.EMPTY, so
     * the returned instance may differ from the argument.
     */
    public static ListBuilder build(ListBuilder builder) {
        builder.checkMutable();
        builder.readOnly = true;
        if (builder.size > 0) {
            return builder;
        }
        return ListBuilder.EMPTY;
    }

    /**
     * Only Collections report a real size. For any other iterable, defaultSize is just a capacity
     * guess.
     */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        iterable.getClass();
        if (iterable instanceof Collection) {
            return ((Collection) iterable).size();
        }
        return defaultSize;
    }

    /** Other names for newHashBuilder and build. */
    public static ListBuilder createBuffer() {
        return newHashBuilder();
    }

    public static ListBuilder createListBuilder() {
        return newHashBuilder();
    }

    public static ListBuilder newListBuilder() {
        return newHashBuilder();
    }

    public static ListBuilder A() {
        return newHashBuilder();
    }

    public static ListBuilder finalizeBuilder(ListBuilder builder) {
        return build(builder);
    }

    public static ListBuilder w(ListBuilder builder) {
        return build(builder);
    }

    /** Other names for sizeOrDefault, throwIndexOverflow and throwCountOverflow. */
    public static int x(Iterable items, int defaultSize) {
        return sizeOrDefault(items, defaultSize);
    }

    public static void i0() {
        throwIndexOverflow();
    }

    public static void h0() {
        throwCountOverflow();
    }

    /** Other names for listOf, singleList and listOfNotNull. */
    public static List listOfVarargs(Object... elements) {
        return listOf(elements);
    }

    public static List X(Object[] elements) {
        return listOf(elements);
    }

    public static <T> List<T> listOfArray(T[] elements) {
        return listOf(elements);
    }

    public static <T> List<T> listOfOne(T element) {
        return singleList(element);
    }

    public static List singletonList(Object element) {
        return singleList(element);
    }

    public static List listOfSingle(Object element) {
        return singleList(element);
    }

    public static List W(Object element) {
        return singleList(element);
    }

    public static List nullableListOf(Object element) {
        return listOfNotNull(element);
    }

    public static <T> T getOrNullAt(int index, List<T> list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static boolean contains(Iterable items, Object element) {
        if (items instanceof Collection) {
            return ((Collection) items).contains(element);
        }
        for (Object item : items) {
            if (ObjectUtils.areEqual(item, element)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A read-only copy: the shared empty list, a singleton, or a new ArrayList with the elements in
     * iteration order.
     */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        ArrayList copy = new ArrayList<>(sizeOrDefault(items, 10));
        for (Object item : items) {
            copy.add(item);
        }
        return compactList(copy);
    }

    public static <T> List<T> toListCopy(Iterable<? extends T> items) {
        return toList(items);
    }

    /**
     * Joins the elements' text with separator between them, inside prefix and postfix. Each set
     * bit of defaults leaves an argument at its default: 1 separator ", ", 2 prefix "", 4 postfix
     * "", 32 transform (each element's own text).
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        StringBuilder text = new StringBuilder((defaults & 2) != 0 ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) {
                text.append((defaults & 1) != 0 ? ", " : separator);
            }
            if ((defaults & 32) == 0 && transform != null) {
                text.append((CharSequence) transform.invoke(item));
            } else if (item instanceof CharSequence) {
                text.append((CharSequence) item);
            } else {
                text.append(item);
            }
        }
        return text.append((defaults & 4) != 0 ? "" : postfix).toString();
    }

    /** LazySaveableStateHolderProvider: content gets the holder that keeps each lazy item's saveable state under its key. */
    public static void d(ComposableLambdaImpl content, Composer composer, int changed) {
        content.invoke(SaveableStateHolder.rememberSaveableStateHolder(composer), composer, changed & 14);
    }
}
