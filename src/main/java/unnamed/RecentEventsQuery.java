/*
 * A single Function1 with three behaviors chosen by kind. Kind 0 reads the newest zaps rows and
 * kind 1 the newest comments rows, both only rows with app_id set and at most target rows. Any
 * other kind, including the 2 fixed by the ListState constructor, walks indices that follow target
 * on a qq1 scope. Both SQL branches hand the statement to rv.t exactly once, with the caught error
 * on failure or null on success.
 */
package unnamed;

public final class RecentEventsQuery implements Function1 {
    public final int kind;
    public final int target;

    public RecentEventsQuery(int target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * The ListState argument is not stored; this constructor only fixes kind at 2, which falls
     * into the default branch.
     */
    public RecentEventsQuery(ListState state, int target) {
        this.kind = 2;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        int i2 = this.target;
        switch (i) {
            case 0: {
                SqlConnection connection = (SqlConnection) obj;
                connection.getClass();
                // target is concatenated into the SQL as the LIMIT, newest created_at first. For
                // example, target 20 returns at most 20 rows. In SQLite a negative LIMIT means no
                // upper bound.
                SqliteStatement statement = connection.b("SELECT event_id, pubkey, amount_sats, created_at, app_id FROM zaps WHERE app_id IS NOT NULL ORDER BY created_at DESC LIMIT " + i2);
                ListBuilder rows;
                try {
                    ListBuilder builder = CollectionUtils.A();
                    // Rows are read while statement.l() returns true. The blob columns 0 and 1 are
                    // hex-encoded with SharedUtils.toHex, amount and time come from getLong, and
                    // column 4 comes from d.
                    while (statement.l()) {
                        builder.add(new ZapEntry(SharedUtils.toHex(statement.getBlob(0)), SharedUtils.toHex(statement.getBlob(1)), statement.getLong(2), statement.getLong(3), statement.d(4), ""));
                    }
                    rows = CollectionUtils.w(builder);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        rv.t(statement, error);
                    }
                }
                rv.t(statement, null);
                return rows;
            }
            case 1: {
                SqlConnection connection = (SqlConnection) obj;
                connection.getClass();
                SqliteStatement statement = connection.b("SELECT event_id, pubkey, created_at, content, app_id, root, parent_event_id FROM comments WHERE app_id IS NOT NULL ORDER BY created_at DESC LIMIT " + i2);
                ListBuilder rows;
                try {
                    ListBuilder builder = CollectionUtils.A();
                    while (statement.l()) {
                        // app_id and root may be null and are read through
                        // Flows.getNullableString. parent_event_id is a blob turned into hex by
                        // Flows.getBlobAsHex.
                        builder.add(new CommentEntry(SharedUtils.toHex(statement.getBlob(0)), SharedUtils.toHex(statement.getBlob(1)), statement.getLong(2), statement.d(3), Flows.getNullableString(statement, 4), Flows.getNullableString(statement, 5), Flows.getBlobAsHex(statement, 6), null));
                    }
                    rows = CollectionUtils.w(builder);
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        rv.t(statement, error);
                    }
                }
                rv.t(statement, null);
                return rows;
            }
            default: {
                qq1 scope = (qq1) obj;
                // Before the scope is touched, the current snapshot, its e() handler (or null when
                // there is no snapshot) and the result of SnapshotKernel.k are passed to zx2.p.
                SnapshotBase contextBundle = SnapshotKernel.e();
                Function1 handler = contextBundle != null ? contextBundle.e() : null;
                Function1 handler2 = handler;
                SnapshotBase priorBundle = SnapshotKernel.k(contextBundle);
                zx2.p(contextBundle, priorBundle, handler2);
                // Requests the indices following the target: two unless the scope gives a count
                int intRange = scope.a;
                if (intRange == -1) {
                    intRange = 2;
                }
                // Example: with target 5 and scope.a of -1, scope.a(5) and scope.a(6) are called.
                // With scope.a of 3, indices 5, 6 and 7 are called. A count of 0 or less calls
                // nothing.
                int i4 = 0;
                while (i4 < intRange) {
                    int index = i2 + i4;
                    scope.a(index);
                    i4++;
                }
                return Unit.a;
            }
        }
    }
}
