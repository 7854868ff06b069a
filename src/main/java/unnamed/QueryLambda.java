/*
 * Runs one of two queries on a SqlConnection and returns the rows as an immutable list. Kind 0
 * reads zaps for an app, and any other kind reads comments under a root. limit and reference are
 * captured at construction: reference is bound as the single parameter, and limit is appended to
 * the SQL as a LIMIT clause. Each branch closes its statement after building the list, or on
 * failure, and then rethrows.
 */
package unnamed;

public final class QueryLambda implements Function1 {
    public final int kind;
    public final Integer limit;
    public final String reference;

    public QueryLambda(Integer limit, String reference, int kind) {
        this.kind = kind;
        this.limit = limit;
        this.reference = reference;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer limit = this.limit;
        String reference = this.reference;
        switch (this.kind) {
            case 0: {
                SqlConnection it = (SqlConnection) obj;
                it.getClass();
                // limit is unboxed into the SQL text, so a null limit throws before prepare; rows
                // come newest first.
                SqliteStatement stmt = it.prepare("SELECT event_id, pubkey, amount_sats, created_at, note FROM zaps WHERE app_id = ? ORDER BY created_at DESC" + (" LIMIT " + limit.intValue()));
                ListBuilder zaps;
                try {
                    stmt.bindText(1, reference);
                    ListBuilder builder = CollectionUtils.newListBuilder();
                    while (stmt.step()) {
                        // Blob columns are turned into hex strings. A null note becomes an empty
                        // string, and the zap carries reference as its app id.
                        String eventId = SharedUtils.bytesToHex(stmt.getBlob(0));
                        String senderPubkey = SharedUtils.bytesToHex(stmt.getBlob(1));
                        long amountSats = stmt.getLong(2);
                        long createdAt = stmt.getLong(3);
                        String noteRaw = UtilityHelpers.getNullableString(stmt, 4);
                        if (noteRaw == null) {
                            noteRaw = "";
                        }
                        builder.add(new ZapEntry(eventId, senderPubkey, amountSats, createdAt, reference, noteRaw));
                    }
                    zaps = CollectionUtils.build(builder);
                } catch (Throwable e) {
                    // On any error, the statement is closed with the error passed along and the
                    // error is then rethrown; on success, it is closed after the list is built.
                    ResourceUtils.closeFinally(stmt, e);
                    throw e;
                }
                ResourceUtils.closeFinally(stmt, null);
                return zaps;
            }
            default: {
                SqlConnection it2 = (SqlConnection) obj;
                it2.getClass();
                SqliteStatement prepareStatement = it2.prepare("SELECT event_id, pubkey, created_at, content, app_id, parent_event_id FROM comments WHERE root = ? ORDER BY created_at DESC" + (" LIMIT " + limit.intValue()));
                ListBuilder commentList;
                try {
                    prepareStatement.bindText(1, reference);
                    ListBuilder builder2 = CollectionUtils.newListBuilder();
                    while (prepareStatement.step()) {
                        String eventId2 = SharedUtils.bytesToHex(prepareStatement.getBlob(0));
                        String pubkey = SharedUtils.bytesToHex(prepareStatement.getBlob(1));
                        long createdAt2 = prepareStatement.getLong(2);
                        String content = prepareStatement.getText(3);
                        // app_id may be null and parent_event_id is read as hex; each comment
                        // stores reference as its root and passes null as its last field.
                        String appId = UtilityHelpers.getNullableString(prepareStatement, 4);
                        String parentId = UtilityHelpers.getBlobAsHex(prepareStatement, 5);
                        builder2.add(new CommentEntry(eventId2, pubkey, createdAt2, content, appId, reference, parentId, null));
                    }
                    commentList = CollectionUtils.build(builder2);
                } catch (Throwable e) {
                    ResourceUtils.closeFinally(prepareStatement, e);
                    throw e;
                }
                ResourceUtils.closeFinally(prepareStatement, null);
                return commentList;
            }
        }
    }
}
