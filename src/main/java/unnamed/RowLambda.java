package unnamed;

import java.util.ArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Row mappers of SQL results, by kind. Kind 15 maps a stacks row (MultiTaskLambda kind 4's
 * query, with its metadata column) through the reader's Contract: as QueryDispatcher kind 23, and
 * when the reader is the row's own identity, the stack's encrypted apps too (its event's content,
 * the JSON array of app addresses that CatalogClient.publishAppSet encrypts with the key).
 */
public final class RowLambda implements Function1 {
    public final int kind;
    public final Object captured;

    public RowLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object statement) {
        if (kind != 15) {
            throw new IllegalStateException("RowLambda kind " + kind + " is not created by any file");
        }
        SqliteStatement row = (SqliteStatement) statement;
        StackRecord stack = (StackRecord) new QueryDispatcher(23).invoke(row);
        String metadata = StatementUtils.getTextOrNull(row, 7);
        if (metadata != null && captured instanceof IoliteIdentity && ((IoliteIdentity) captured).pubkey.equals(stack.pubkey)) {
            try {
                String content = new JSONObject(metadata).optString("content");
                if (!content.isEmpty()) {
                    ArrayList apps = stack.apps;
                    for (String entry : (Iterable<String>) JsonUtils.toStrings(new JSONArray(Crypto.decrypt(content, ((IoliteIdentity) captured).privateKey)))) {
                        StringPair2 item = SignatureUtils.parseItem(entry);
                        if (item != null && !apps.contains(item)) {
                            apps.add(item);
                        }
                    }
                }
            } catch (Exception e) {
                // Content that is not this key's encrypted list leaves the public apps alone.
            }
        }
        return stack;
    }
}
