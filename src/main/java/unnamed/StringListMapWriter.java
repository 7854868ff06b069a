/*
 * Writes a map from strings to string lists onto a data stream in a length-prefixed binary form,
 * with keys in sorted order.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class StringListMapWriter {

    public static final StringListMapWriter INSTANCE = new StringListMapWriter();

    public static void writeMap(DataOutputStream out, Map<String, List<String>> map) throws IOException {
        // A null map is written as the count -1, which sets it apart from an empty map, whose
        // count is 0.
        if (map == null) {
            out.writeInt(-1);
            return;
        }

        out.writeInt(map.size());
        // Copying into a TreeMap sorts the keys in natural order. Equal maps therefore produce
        // identical bytes whatever their own iteration order.
        for (Map.Entry<String, List<String>> entry : new TreeMap<>(map).entrySet()) {
            String key = entry.getKey();
            List<String> value = entry.getValue();
            byte[] keyBytes = key.getBytes(Charsets.a);
            // The prefix is the encoded byte count, not the character count.
            out.writeInt(keyBytes.length);
            out.write(keyBytes);
            writeStringList(out, ListUtils.Q0(value));
        }
    }

    public static void writeStringList(DataOutputStream out, List<String> list) throws IOException {
        // Each list starts with its element count. Every element then uses the same
        // length-then-bytes layout as the keys.
        out.writeInt(list.size());
        for (String value : list) {
            byte[] bytes = value.getBytes(Charsets.a);
            out.writeInt(bytes.length);
            out.write(bytes);
        }
    }
}
