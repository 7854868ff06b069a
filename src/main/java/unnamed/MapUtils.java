/*
 * Builds insertion-ordered LinkedHashMaps from pairs, and forwards capacity and suppression
 * helpers to CommonKt and ExceptionUtils.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Kotlin map builders; entries keep the order of the pairs, a later key replacing an earlier. */
public final class MapUtils {
    private MapUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        return CommonKt.mapCapacity(expectedSize);
    }

    public static Map toMap6(Iterable pairs) {
        LinkedHashMap map = new LinkedHashMap();
        for (Object item : pairs) {
            Pair pair = (Pair) item;
            // A repeated key keeps its first position but takes the later value: (a,1),(b,2),(a,3)
            // gives {a=3, b=2}.
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static Map mapOfPairs(Pair... pairs) {
        // Presized from the pair count so the expected entries fit without growing the table.
        LinkedHashMap map = new LinkedHashMap(CommonKt.mapCapacity(pairs.length));
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        ExceptionUtils.addSuppressed(cause, suppressed);
    }
}
