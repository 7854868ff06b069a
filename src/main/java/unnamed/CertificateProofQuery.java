/*
 * Runs one of two database operations, chosen by the kind that each constructor sets. Kind 0
 * deletes rows older than cutoff from the named table, then appends value to the connection's
 * changes list. Kind 1 looks up one certificate proof by catalog id (cutoff), certificate hash
 * (table, given as hex) and public key (value, given as hex), and returns a CertificateProofRecord
 * or null. Each path closes its statement whether the step succeeds or throws.
 */
package unnamed;

import java.util.Locale;

public final class CertificateProofQuery implements Function1 {
/**
 * The first constructor sets 0 and the second sets 1; invoke treats any non-zero kind as the
 * lookup.
 */
public final int kind;
  public final long cutoff;

  /**
   * For kind 0 this is a table name joined into the SQL text; for kind 1 it is the hex certificate
   * hash.
   */
  public final String table;

  public final Object value;

  @Override
  public final Object invoke(Object connection) {
    switch (this.kind) {
      case 0:
        ContentType entry = (ContentType) this.value;

        Database db = (Database) connection;
        db.getClass();

        SqliteStatement deleteStmt =
            db.connection.prepare("DELETE FROM " + this.table + " WHERE created_at < ?");
        try {
          deleteStmt.bindLong(this.cutoff, 1);
          deleteStmt.step();
        } catch (Throwable t) {
          // The original error is rethrown after closeFinally has received it along with the
          // statement.
          try {
            throw t;
          } finally {
            DatabaseCloser.closeFinally(deleteStmt, t);
          }
        }

        DatabaseCloser.closeFinally(deleteStmt, null);
        ContentType[] deleted = new ContentType[] {entry};

        // Reached only after the delete step succeeded; the entry is added as a one-element array.
        ListUtils.addAll(db.changes, deleted);

        return Unit.INSTANCE;

      default:
        String pubkey = (String) this.value;
        SqlConnection conn = (SqlConnection) connection;
        conn.getClass();

        String sql = "SELECT created_at, expiry, revoked, signature FROM certificate_proofs\n" +
            "WHERE catalog_id = ? AND certificate_hash = ? AND pubkey = ?";

        SqliteStatement stmt = conn.prepare(sql);
        CertificateProofRecord result;
        try {
          stmt.bindLong(this.cutoff, 1);
          stmt.bindBlob(SharedUtils.hexStringToBytes(this.table), 2);
          stmt.bindBlob(SharedUtils.hexStringToBytes(pubkey), 3);
          // No matching row gives null rather than an error.
          if (!stmt.step()) {
            result = null;
          } else {
            // Locale.ROOT makes the lowercasing of the hex keys independent of the device
            // language.
            Locale locale = Locale.ROOT;

            result = new CertificateProofRecord(
                pubkey.toLowerCase(locale),
                this.table.toLowerCase(locale),
                stmt.getLong(0),
                stmt.getLong(1),
                stmt.getLong(2) != 0,
                stmt.getText(3));
          }
        } catch (Throwable t) {
          try {
            throw t;
          } finally {
            DatabaseCloser.closeFinally(stmt, t);
          }
        }
        DatabaseCloser.closeFinally(stmt, null);
        return result;
    }
  }

  public CertificateProofQuery(String table, ContentType value, long cutoff) {
kind = 0;
    this.table = table;
    this.value = value;
    this.cutoff = cutoff;
  }

  public CertificateProofQuery(long cutoff, String table, String value) {
kind = 1;
    this.cutoff = cutoff;
    this.table = table;
    this.value = value;
  }
}
