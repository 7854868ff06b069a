/*
 * Applies one of several operations to its argument using a captured collection, chosen by mode.
 * Modes 0 and 3 test whether the argument is in the collection. Modes 1 and 2 treat the argument
 * as a SQL connection and build maps keyed by the collection's strings. Any other mode keeps only
 * collection members in the argument list. Any throwable, checked or not, leaves through rethrow
 * unwrapped.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class CollectionOpFunction implements Function1 {
  public final int mode;
  public final Collection items;

  public CollectionOpFunction(int i, Collection collection) {
    this.mode = i;
    this.items = collection;
  }

  @Override // unnamed.Function1
  public final Object invoke(Object obj) {
    try {
      switch (this.mode) {
        case 0:
          return Boolean.valueOf(this.items.contains(obj));
        // Looks up each key with EventQueries.query and keeps only rows whose JSON has nip65_id,
        // mapping the key to the tags parsed from its nip65_tags array. Keys with no row, or with
        // a row that has no JSON, are left out of the map.
        case 1: {
          SqlConnection conn = (SqlConnection) obj;
          NoteMap map = new NoteMap();
          for (String key : (List<String>) CollectionUtils.toList((Iterable) this.items)) {
            Pair row = EventQueries.query(conn, key);
            if (row != null) {
              JSONObject json = (JSONObject) row.second;
              if (json != null && json.has("nip65_id")) {
                map.put(key, UtilityHelpers.parseTags(JsonArrays.toList(json.optJSONArray("nip65_tags"))));
              }
            }
          }
          return map.build();
        }
        case 2: {
          SqlConnection conn = (SqlConnection) obj;
          // An empty collection returns an empty map without preparing any statement.
          if (this.items.isEmpty()) {
            return EmptyMap.INSTANCE;
          }
          // The IN list gets one mapped token per item, joined by commas. The binding loop below
          // walks the same collection in the same order, so token and value positions line up.
          SqliteStatement queryStatement = conn.prepare("SELECT pubkey, updated_at, name, picture_url, metadata FROM profiles WHERE pubkey IN ("
              + CollectionUtils.joinToString((Iterable) this.items, ",", null, null, new StringMapper(6), 30) + ")");
          Object profiles;
          try {
            Iterator<Object> it = this.items.iterator();
            int i = 0;
            while (it.hasNext()) {
              Object next = it.next();
              // Parameters are numbered from 1: the first item binds to index 1, the second to 2,
              // and so on. A counter that has wrapped negative ends in a throw.
              int i2 = i + 1;
              if (i < 0) {
                ComposeUtils.throwIndexOverflow();
                throw null;
              }
              // Each item must be a hex string; it is bound as the raw bytes it decodes to.
              queryStatement.bindBlob(SharedUtils.hexStringToBytes((String) next), i2);
              i = i2;
            }
            NoteMap map = new NoteMap();
            while (queryStatement.step()) {
              JSONObject metadataJson = new JSONObject(queryStatement.getText(4));
              // Rows whose metadata has no non-blank id are skipped entirely.
              String optNonBlank = MetadataParser.optNonBlank(metadataJson, "id");
              if (optNonBlank != null) {
                Object result4;
                // The content field is itself JSON text. If it fails to parse, an empty object is
                // used instead, so a malformed content string does not fail the row.
                try {
                  result4 = new JSONObject(metadataJson.optString("content"));
                } catch (Throwable e) {
                  result4 = new ResultFailure(e);
                }
                if (ResultErrors.exceptionOrNull(result4) != null) {
                  result4 = new JSONObject();
                }
                JSONObject content = (JSONObject) result4;
                byte[] blob = queryStatement.getBlob(0);
                // lower-case hex encoding of the pubkey blob
                StringBuilder hex = new StringBuilder(blob.length * 2);
                for (byte b : blob) {
                  // Masking with 0xff stops sign extension of negative bytes. The high nibble is
                  // written first, then the low one: byte 0x3A yields '3' then 'a', and byte -1
                  // yields 'f' then 'f'.
                  hex.append("0123456789abcdef".charAt((b & 0xff) >>> 4));
                  hex.append("0123456789abcdef".charAt(b & 0xf));
                }
                String pub = hex.toString();
                // The map key is the re-encoded pubkey. Columns 1 to 3 supply the updated time,
                // name and picture URL, the id comes from the metadata, and the remaining fields
                // come from content.
                map.put(pub, new Shape(pub, queryStatement.getLong(1), optNonBlank, UtilityHelpers.getNullableString(queryStatement, 2), MetadataParser.optNonBlank(content, "display_name"), MetadataParser.optNonBlank(content, "about"), UtilityHelpers.getNullableString(queryStatement, 3), MetadataParser.optNonBlank(content, "banner"), MetadataParser.optNonBlank(content, "website"), MetadataParser.optNonBlank(content, "nip05"), MetadataParser.optNonBlank(content, "lud16")));
              }
            }
            profiles = map.build();
          } catch (Throwable e) {
            DatabaseCloser.closeFinally(queryStatement, e);
            throw e;
          }
          DatabaseCloser.closeFinally(queryStatement, null);
          return profiles;
        }
        case 3:
          return Boolean.valueOf(this.items.contains(obj));
        default:
          // Removes from the argument list every element not in the collection and returns whether
          // the list changed.
          return Boolean.valueOf(((List) obj).retainAll(this.items));
      }
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The unchecked cast lets the compiler accept any throwable here. Callers write throw
    // rethrow(t), and the method never returns normally.
    throw (T) thrown;
  }
}
