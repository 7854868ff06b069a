/*
 * Runs one of two fixed queries for a pubkey on the SQL connection it receives and returns the
 * rows as a finished list, newest first, with at most limit entries. The comments query skips rows
 * whose app_id is null. In both branches the hex pubkey is turned into bytes and bound as a blob
 * to the single parameter. Rows are then read in order into entry objects, and the statement is
 * closed whether the loop completes or throws.
 */
package unnamed;

public final class ListQueryFunction implements Function1 {
   // 0 loads zaps, any other value loads comments.
   public final int variant;
   public final int limit;
   public final String pubkey;

   public ListQueryFunction(int limit, int variant, String pubkey) {
      this.variant = variant;
      this.limit = limit;
      this.pubkey = pubkey;
   }

   @Override
   public final Object invoke(Object input) {
      SqlConnection connection = (SqlConnection)input;
      int variant = this.variant;
      String pubkey = this.pubkey;
      int limit = this.limit;
      switch (variant) {
         case 0: {
            connection.getClass();
            // The limit is concatenated into the SQL text rather than bound. For example, limit 20
            // ends the statement with "LIMIT 20".
            SqliteStatement statement = connection.prepare(
               "SELECT event_id, pubkey, amount_sats, created_at, app_id FROM zaps WHERE pubkey = ? ORDER BY created_at DESC LIMIT " + limit
            );
            ListBuilder rows;

            try {
               statement.bindBlob(SharedUtils.hexStringToBytes(pubkey), 1);
               ListBuilder builder = CollectionUtils.createBuffer();

               while (statement.step()) {
                  // The event id and pubkey columns come back as blobs and are converted to hex
                  // strings. The amount and timestamp are read as longs, and the last ZapEntry
                  // argument is a fixed empty string.
                  builder.add(
                     new ZapEntry(
                        SharedUtils.bytesToHex(statement.getBlob(0)),
                        SharedUtils.bytesToHex(statement.getBlob(1)),
                        statement.getLong(2),
                        statement.getLong(3),
                        statement.getText(4),
                        ""
                     )
                  );
               }

               rows = CollectionUtils.finalizeBuilder(builder);
            } catch (Throwable error) {
               // The original error is rethrown only after closeFinally has received it, so the
               // statement is also closed on failure.
               try {
                  throw error;
               } finally {
                  DatabaseCloser.closeFinally(statement, error);
               }
            }

            DatabaseCloser.closeFinally(statement, null);
            return rows;
         }
         default: {
            connection.getClass();
            SqliteStatement statement = connection.prepare(
               "SELECT event_id, pubkey, created_at, content, app_id, root, parent_event_id FROM comments WHERE pubkey = ? AND app_id IS NOT NULL ORDER BY created_at DESC LIMIT "
                  + limit
            );
            ListBuilder rows;

            try {
               statement.bindBlob(SharedUtils.hexStringToBytes(pubkey), 1);
               ListBuilder builder = CollectionUtils.createBuffer();

               while (statement.step()) {
                  // Columns 4 and 5 may be null and are read as nullable text. Column 6 is a
                  // nullable blob converted to hex, and the last field is left null.
                  builder.add(
                     new CommentEntry(
                        SharedUtils.bytesToHex(statement.getBlob(0)),
                        SharedUtils.bytesToHex(statement.getBlob(1)),
                        statement.getLong(2),
                        statement.getText(3),
                        UtilityHelpers.getNullableString(statement, 4),
                        UtilityHelpers.getNullableString(statement, 5),
                        UtilityHelpers.getBlobAsHex(statement, 6),
                        null
                     )
                  );
               }

               rows = CollectionUtils.finalizeBuilder(builder);
            } catch (Throwable error) {
               try {
                  throw error;
               } finally {
                  DatabaseCloser.closeFinally(statement, error);
               }
            }

            DatabaseCloser.closeFinally(statement, null);
            return rows;
         }
      }
   }
}
