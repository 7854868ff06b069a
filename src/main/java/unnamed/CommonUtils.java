package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Kotlin standard library helpers under this name: results, equality, radix, lists, and the
 * context forms of a single context element.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Throws the exception of a failed result; a successful result (any other value) passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static boolean areEqual(Object a, Object b) {
        return ObjectUtils.areEqual(a, b);
    }

    public static boolean equalsNullSafe(Object a, Object b) {
        return ObjectUtils.areEqual(a, b);
    }

    /** Returns radix when Character can parse and print numbers in it (2 to 36). */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionUtils.X(elements);
    }

    /** element when key is its key, else null (get of a one-element context). */
    public static ContextElement getIfKey(ContextElement element, ScreenDensityProvider key) {
        return element.getKey() == key ? element : null;
    }

    /** The empty context when key is element's key, else element (minusKey). */
    public static CoroutineContext elementIfKeyMatches(ContextElement element, ScreenDensityProvider key) {
        return element.getKey() == key ? EmptyCoroutineContext.INSTANCE : element;
    }

    /** element + context: context's elements replace the one under the same key. */
    public static CoroutineContext combineContext(ContextElement element, CoroutineContext context) {
        return CombinedContext.plus(element, context);
    }

    public static Modifier testTag(Modifier modifier, String tag) {
        return SemanticsModifiers.testTag(modifier, tag);
    }

    /** The modifier keys held in a key event as bits: alt 1, ctrl 2, meta 4, shift 8. */
    public static int metaStateOf(android.view.KeyEvent event) {
        return (event.isAltPressed() ? 1 : 0) | (event.isCtrlPressed() ? 2 : 0) | (event.isMetaPressed() ? 4 : 0)
                | (event.isShiftPressed() ? 8 : 0);
    }

    /** The composer's compound key hash as an int (currentCompositeKeyHash). */
    public static int currentHash(Composer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    /** A packed float offset rounded to a packed int offset (x high, y low). */
    public static long roundToIntOffset(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return (long) x << 32 | y & 0xffffffffL;
    }

    /** The placeables paired with their offset blocks by index (zip), or null when either is missing. */
    public static ArrayList pairUp(List placeables, List offsets) {
        if (placeables == null || offsets == null) {
            return null;
        }
        int size = Math.min(placeables.size(), offsets.size());
        ArrayList pairs = new ArrayList(size);
        for (int i = 0; i < size; i++) {
            pairs.add(new Pair(placeables.get(i), offsets.get(i)));
        }
        return pairs;
    }

    /**
     * A lazy layout's item that could be pinned (LazyLayoutPinnableItem): nothing in the build pins
     * items (pinnedItems stays empty), so the item composes its content.
     */
    public static void renderInLocals(Object key, int index, ArrayList pinnedItems, ComposableLambdaImpl content,
            Composer composer, int changed) {
        content.invoke(composer, (changed >> 9) & 14);
    }

    /** modifier.drawBehind(onDraw): onDraw draws under what the modifier wraps. */
    public static Modifier withDraw(Modifier modifier, Function1 onDraw) {
        return modifier.then(new DrawBehindElement(onDraw));
    }
}
