/*
 * Models one cache entry on disk. For its key it builds two clean value file paths and two
 * matching temporary paths inside the cache directory. A snapshot is handed out only when the
 * entry is readable, not being edited and not removed, and when every clean file still exists. If
 * a clean file is missing, the entry is removed from the cache and no snapshot is given. Each
 * snapshot that is granted raises the snapshot count.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class DiskEntry {
   public final DiskCache cache;
   public final String key;
   public final long[] lengths;
   public final ArrayList cleanFiles;
   public final ArrayList dirtyFiles;
   public boolean readable;
   public boolean removed;
   public DiskEditor currentEditor;
   public int snapshotCount;

   public DiskEntry(DiskCache cache, String key) {
      this.cache = cache;
      this.key = key;
      this.lengths = new long[2];
      this.cleanFiles = new ArrayList(2);
      this.dirtyFiles = new ArrayList(2);
      StringBuilder builder = new StringBuilder(key);
      builder.append('.');
      // This is the length of "<key>." and lets the loop cut the builder back before each index.
      // For example, key "abc" gives 4, then the paths "abc.0", "abc.0.tmp", "abc.1" and
      // "abc.1.tmp".
      int prefixLength = builder.length();

      // Each entry has two value files, "<key>.<index>" and a ".tmp" companion.
      for (int index = 0; index < 2; index++) {
         builder.append(index);
         this.cleanFiles.add(this.cache.directory.resolve(builder.toString()));
         builder.append(".tmp");
         this.dirtyFiles.add(this.cache.directory.resolve(builder.toString()));
         builder.setLength(prefixLength);
      }
   }

   public final ScopedLease snapshot() {
      // An entry that is unreadable or currently held by an editor gives no snapshot.
      if (!this.readable || this.currentEditor != null) {
         return null;
      } else if (this.removed) {
         return null;
      } else {
         ArrayList files = this.cleanFiles;
         int count = files.size();
         int index = 0;

         DiskCache cache;
         while (true) {
            cache = this.cache;
            if (index >= count) {
               break;
            }

            FilePath file = (FilePath)files.get(index);
            FileSystem2 fileSystem = cache.fileSystem;

            // A missing value file drops the entry and yields no snapshot.
            if (!fileSystem.exists(file)) {
               try {
                  // keeps the catch clause valid when the call declares no IOException
                  if (false) {
                     throw (IOException) null;
                  }
                  // A failed removal is swallowed, and null is returned either way.
                  cache.removeEntry(this);
               } catch (IOException ignored) {
               }

               return null;
            }

            index++;
         }

         // The count is raised only after every clean file has been confirmed present.
         ++this.snapshotCount;
         return new ScopedLease(cache, this);
      }
   }
}
