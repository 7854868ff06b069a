/*
 * Collects small shared helpers. The three close methods end a use block by passing the resource
 * and the block's exception to Closeables.closeFinally. comparing builds a multi-key comparator
 * from selector functions, and bundleOf packs key/value pairs into a Bundle. The remaining methods
 * wrap Compose layout modifiers, mostly by forwarding to PaddingKt. No state is kept, and no
 * method depends on another having been called first.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.Comparator;

/**
 * The end of a use block over a database statement, and comparators by selectors; its modifier
 * and bundle members come with later layers.
 */
public final class DatabaseCloser {
    private DatabaseCloser() {
    }

    /**
     * This method, closeSuppressed and close forward identical arguments to the same call, so
     * callers may use any of the three.
     */
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        Closeables.closeFinally(resource, cause);
    }

    public static void closeSuppressed(AutoCloseable resource, Throwable cause) {
        Closeables.closeFinally(resource, cause);
    }

    public static void close(AutoCloseable resource, Throwable cause) {
        Closeables.closeFinally(resource, cause);
    }

    /**
     * Orders by the first selector's value, ties going to the next selector; values are compared
     * as in CompareUtils.compareNullable.
     */
    public static Comparator comparing(Function1... selectors) {
        // An empty selector list is rejected when the comparator is built, not later when it
        // compares.
        if (selectors.length == 0) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return (a, b) -> {
            for (Function1 selector : selectors) {
                // Each selector runs on both elements at every comparison, because results are not
                // cached. The first selector giving a nonzero result decides the order.
                int diff = CompareUtils.compareNullable((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
                if (diff != 0) {
                    return diff;
                }
            }
            // Elements equal under every selector compare as 0, so a stable sort keeps their input
            // order.
            return 0;
        };
    }

    /** bundleOf: a Bundle holding each pair's second under its first, by the value's type. */
    public static Bundle bundleOf(Pair... pairs) {
        // The pair count is only a capacity hint for the Bundle.
        Bundle bundle = new Bundle(pairs.length);
        for (Pair pair : pairs) {
            // A key that is not a String fails here with ClassCastException.
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                // A null value is stored as a null String entry, so the key is still present in
                // the Bundle.
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof String[]) {
                bundle.putStringArray(key, (String[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof Serializable) {
                // Types without a branch of their own land here. A Short or a Character, for
                // example, is stored through putSerializable.
                bundle.putSerializable(key, (Serializable) value);
            } else {
                // Only a non-null value that matches none of the branches, including Serializable,
                // reaches this exception.
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + '"');
            }
        }
        return bundle;
    }

    public static Modifier padding(Modifier modifier, float horizontal, float vertical, int mask) {
        // The mask is passed through unchanged, so PaddingKt decides which of the two values are
        // defaulted.
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier padding(Modifier modifier, float all) {
        return PaddingKt.padding(modifier, all);
    }

    public static Modifier paddingLtrb(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.paddingLtrb(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingModifier(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    public static Modifier withPadding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.paddingLtrb(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.paddingLtrb(modifier, start, top, end, bottom, mask);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** PaddingValues(horizontal, vertical) with the given vertical padding; mask bits mark defaults (0). */
    public static PaddingSpec paddingOf(float vertical, int mask) {
        // Example: paddingOf(8f, 2) gives 0 in the second and fourth positions, while
        // paddingOf(8f, 0) gives 8 there; the first and third positions are always 0.
        float v = (mask & 2) != 0 ? 0.0f : vertical;
        return new ng2(0.0f, v, 0.0f, v);
    }

    /** Padding on each side; mask bits 1, 2, 4, 8 leave start, top, end, bottom at 0. */
    public static Modifier L(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        // Unlike its neighbours, this overload forwards to PaddingUtils rather than PaddingKt.
        return PaddingUtils.padding(modifier, start, top, end, bottom, mask);
    }

    /** GridCells.Fixed(count). */
    public static GridColumns fixedColumns(int count) {
        // count is not validated here; the check is left to GridSpec.
        return new GridSpec(count);
    }

    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingKt.padding(modifier, start, top, end, bottom);
    }

    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        // A mask of 0 keeps both values as given, with nothing defaulted.
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, 0);
    }

    public static Modifier padding(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        // Forwards to paddingLtrb with all five values and the mask unchanged.
        return paddingLtrb(modifier, start, top, end, bottom, mask);
    }

    /** The top alignment of AddToStackContent's wrapContent (Alignment.Top). */
    public static final VerticalAlignment ALIGNMENT = Alignments.top;

    /** wrapContentHeight(align). */
    public static Modifier wrapContent(Modifier modifier, VerticalAlignment align) {
        // then appends the element after the modifiers already in the chain, so the wrap acts on
        // the result of the earlier ones.
        return modifier.then(new WrapContentElement(align));
    }

    /** The stacks list that AddToStackContent kind 3 restarts; nothing builds that kind and no file holds its body. */
    public static void stacksList(PageChunk page, Function1 content, Modifier modifier, Function1 action, Function0 onAction,
            Composer composer, int changed) {
        throw new IllegalStateException("DatabaseCloser.stacksList is reached by no file: nothing builds AddToStackContent kind 3");
    }
}
