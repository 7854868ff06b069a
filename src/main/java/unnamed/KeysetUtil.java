/*
 * Walks every key entry of a keyset and turns each into a KeyInfo holding a mapped status, its id,
 * its type URL with a fixed prefix stripped, and its prefix type name. It then checks that the
 * primary key's id appears among those entries. An unknown status is reported through
 * ErrorLogger.fail and stops the method early.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentMap;

public abstract class KeysetUtil {

  public static final EventUtil pool = new EventUtil(24);

  public static void buildKeysetInfo(KeyEntries keyset) {
    ArrayList<KeyInfo> entries = new ArrayList<>();
    KeyAnnotations annotations = KeyAnnotations.EMPTY;
    for (List<KeyEntry> keys : ((ConcurrentMap<Object, List<KeyEntry>>) keyset.entries).values()) {
      for (KeyEntry key : keys) {
        KeyState status;

        // Status ordinals 1, 2 and 3 map to enabled, disabled and destroyed. Any other ordinal is
        // reported and returns from the whole method, so the primary check never runs.
        int ordinal = key.status.ordinal();
        if (ordinal == 1) {
          status = KeyState.ENABLED;
        } else if (ordinal == 2) {
          status = KeyState.DISABLED;
        } else if (ordinal == 3) {
          status = KeyState.DESTROYED;
        } else {
          String errorMsg = "Unknown key status";
          ErrorLogger.fail(errorMsg);
          return;
        }
        int id = key.id;
        String s = key.typeUrl;
        String url;
        // The prefix is exactly 34 characters, so type.googleapis.com/google.crypto.tink.AesGcmKey
        // becomes tink.AesGcmKey. Other URLs are kept whole.
        if (s.startsWith("type.googleapis.com/google.crypto.")) {
          url = s.substring(34);
        } else {
          url = s;
        }
        String keyMaterialType = key.prefixType.name();
        KeyInfo entry = new KeyInfo(status, id, url, keyMaterialType);
        entries.add(entry);
      }
    }
    Integer primaryId = null;
    KeyEntry primaryKey = (KeyEntry) keyset.primary;
    if (primaryKey != null) {
      primaryId = primaryKey.id;
    }
    try {
      // With no primary key there is nothing to check. Otherwise its id must match some entry's
      // id, or the GeneralSecurityException is thrown and rewrapped as IllegalStateException.
      if (primaryId != null) {
        int primaryKeyId = primaryId;
        boolean primaryKeyFound = false;
        Iterator<KeyInfo> iterator = entries.iterator();
        while (iterator.hasNext()) {
          KeyInfo entry = iterator.next();
          if (entry.id == primaryKeyId) {
            primaryKeyFound = true;
            break;
          }
        }
        if (!primaryKeyFound) {
          throw new GeneralSecurityException("primary key ID is not present in entries");
        }
      }
      Collections.unmodifiableList(entries);
    } catch (GeneralSecurityException ex) {
      throw new IllegalStateException(ex);
    }
  }
}
