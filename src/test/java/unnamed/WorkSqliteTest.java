/*
 * Exercises the app's SQLite statement wrapper and its WorkManager-style persistence under
 * Robolectric. The first three tests use an in-memory catalogs table: binding and typed reads,
 * re-running a query with new values, and errors on bad SQL and on a closed statement.
 * workDatabase builds a WorkDatabase_Impl from a DatabaseConfig whose executors run inline.
 * Enqueued work and its database writes therefore finish before each call returns. The remaining
 * tests cover unique periodic work updates and scheduling, pruning on open, migration path choice,
 * cancelling by name, and the completer future.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import android.content.Context;

import androidx.work.impl.WorkDatabase_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WorkSqliteTest {
    private static SqlConnection catalogs() {
        // SQLiteDatabase.create(null) opens a fresh in-memory database, so each test starts with
        // an empty table.
        SqlConnection connection = new SqlConnection(SQLiteDatabase.create(null));
        step(connection, "CREATE TABLE catalogs (id INTEGER PRIMARY KEY, manifest_pubkey BLOB, relay_url TEXT)");
        return connection;
    }

    /**
     * Prepares, steps once and closes; used for DDL and inserts that return no rows.
     */
    private static void step(SqlConnection connection, String sql) {
        SqliteStatement statement = connection.prepare(sql);
        statement.step();
        statement.close();
    }

    @Test
    public void boundValuesKeepTheirSqlTypes() {
        SqlConnection connection = catalogs();
        SqliteStatement insert = connection.prepare("INSERT INTO catalogs (id, manifest_pubkey, relay_url) VALUES (?, ?, ?)");
        // The value comes first and the 1-based parameter index second.
        insert.bindLong(7L, 1);
        insert.bindBlob(new byte[]{0, (byte) 0xab}, 2);
        // A null value binds SQL NULL, which isNull and getNullableString read back below.
        StatementExt.bindNullableText(insert, 3, null);
        // An INSERT yields no row, so step returns false.
        assertFalse(insert.step());
        insert.close();
        // The blob only matches a blob parameter; text "00ab" would not.
        SqliteStatement select = connection.prepare("SELECT id, relay_url, manifest_pubkey FROM catalogs WHERE manifest_pubkey = ?");
        select.bindBlob(new byte[]{0, (byte) 0xab}, 1);
        assertTrue(select.step());
        assertEquals(7L, select.getLong(0));
        assertTrue(select.isNull(1));
        assertNull(StatementExt.getNullableString(select, 1));
        // The two bytes 0x00 and 0xab come back as lowercase hex "00ab".
        assertEquals("00ab", StatementExt.getBlobAsHex(select, 2));
        // Only one row matched, so the next step reports no more rows.
        assertFalse(select.step());
        select.close();
    }

    @Test
    public void aSteppedOutQueryRunsAgainWithNewValues() {
        SqlConnection connection = catalogs();
        step(connection, "INSERT INTO catalogs (id, relay_url) VALUES (1, 'wss://a'), (2, 'wss://b')");
        SqliteStatement select = connection.prepare("SELECT relay_url FROM catalogs WHERE id = ?");
        select.bindLong(1L, 1);
        assertTrue(select.step());
        assertEquals("wss://a", select.getText(0));
        // The statement is rebound without an explicit reset; the second step still returns the
        // row for id 2, so rebinding restarts the query.
        select.bindLong(2L, 1);
        assertTrue(select.step());
        assertEquals("wss://b", select.getText(0));
        select.close();
    }

    @Test
    public void badSqlFailsAtPrepareAndAClosedStatementAtUse() {
        SqlConnection connection = catalogs();
        try {
            // A syntax error surfaces from prepare as SQLException, not later at step.
            connection.prepare("SELEC nothing");
            fail();
        } catch (SQLException expected) {
        }
        SqliteStatement statement = connection.prepare("SELECT 1");
        statement.close();
        // Closing twice throws nothing.
        statement.close();
        try {
            statement.step();
            fail();
        } catch (SQLException expected) {
            // The message carries code 21, SQLite's misuse code, for a statement used after close.
            assertEquals("Error code: 21, message: statement is closed", expected.getMessage());
        }
    }

    private static WorkDatabase_Impl workDatabase(ArrayList callbacks) {
        Context context = RuntimeEnvironment.getApplication();
        // The factory makes each open helper from the config's context, name and callback.
        OpenHelperFactory factory = c -> new m11(c.context, c.name, new DatabaseRefHolder(23), c.callback, false);
        // The Runnable::run executors run submitted work on the calling thread, so the tests need
        // no waiting.
        DatabaseConfig config = new DatabaseConfig(context, "work.db", factory, new MigrationContainer(), callbacks, true, 2,
                Runnable::run, Runnable::run, false, true, new HashSet(), new ArrayList(), new ArrayList());
        WorkDatabase_Impl database = new WorkDatabase_Impl();
        database.c = database.e(config);
        database.e = config.allowMainThreadQueries;
        database.f = callbacks;
        return database;
    }

    /**
     * Records the id of each WorkSpec handed to schedule, in order; isEligible returns the flag
     * from the constructor. In the test the eligible instance is the one that is not handed work
     * again once it has been scheduled.
     */
    static final class RecordingScheduler implements Scheduler {
        final boolean eligible;
        final List<String> ids = new ArrayList<>();

        RecordingScheduler(boolean eligible) {
            this.eligible = eligible;
        }

        @Override
        public boolean isEligible() {
            return eligible;
        }

        @Override
        public void schedule(WorkSpec[] workSpecs) {
            for (WorkSpec spec : workSpecs) {
                ids.add(spec.workSpecId);
            }
        }
    }

    @Test
    public void uniquePeriodicWorkIsUpdatedInPlaceAndScheduledOncePerEnqueue() {
        WorkDatabase_Impl database = workDatabase(new ArrayList());
        RecordingScheduler limited = new RecordingScheduler(true);
        RecordingScheduler greedy = new RecordingScheduler(false);
        WorkManagerInstance work = new WorkManagerInstance(RuntimeEnvironment.getApplication(), new WorkConfiguration(),
                new TaskExecutor(Runnable::run), database, Arrays.asList(limited, greedy), null, null);
        // The same unique name is enqueued twice: first with a 60-minute period (3,600,000 ms),
        // then with 5 minutes (300,000 ms).
        for (int minutes : new int[]{60, 5}) {
            WorkRequestBuilder builder = new WorkRequestBuilder(Object.class, 1);
            builder.spec.setPeriod(minutes * 60000L, minutes * 60000L);
            work.enqueueUniquePeriodic("catalogSync", builder.build());
        }
        // The update keeps the id: each enqueue hands that one item to both schedulers.
        String id = limited.ids.get(0);
        assertEquals(Arrays.asList(id, id), limited.ids);
        assertEquals(Arrays.asList(id, id), greedy.ids);
        // Scheduled once, it is not handed again to a scheduler with limited slots.
        Schedulers.scheduleEligibleWork(work.configuration, database, work.schedulers);
        // The eligible scheduler stays at 2 entries while the ineligible one receives the item a
        // third time.
        assertEquals(2, limited.ids.size());
        assertEquals(3, greedy.ids.size());
        WorkSpec stored = database.u().getWorkSpec(id);
        // The single update of the existing spec leaves generation 1.
        assertEquals(1, stored.generation);
        // The 5 minute period was raised to the 15 minute minimum.
        assertEquals(900000L, stored.intervalDuration);
        assertTrue(stored.scheduleRequestedAt > 0);
    }

    @Test
    public void openingPrunesFinishedWorkOlderThanADay() {
        // now is 10 days in ms, 864,000,000; the callback below reads it, so the cutoff does not
        // depend on the real clock.
        long now = 10L * 24 * 3600 * 1000;
        ArrayList callbacks = new ArrayList();
        callbacks.add(new CleanupCallback(() -> now));
        WorkDatabase_Impl database = workDatabase(callbacks);
        WorkSpec old = new WorkSpec("old", "W");
        old.state = 3;
        // 25 hours before now is past the one-day cutoff; recent, at 1 hour, is within it.
        old.lastEnqueueTime = now - 25 * 3600 * 1000L;
        WorkSpec recent = new WorkSpec("recent", "W");
        recent.state = 3;
        recent.lastEnqueueTime = now - 3600 * 1000L;
        database.u().insert(old);
        database.u().insert(recent);
        database.h().close();
        // After close, only the spec older than a day is gone.
        assertNull(database.u().getWorkSpec("old"));
        assertEquals("recent", database.u().getWorkSpec("recent").workSpecId);
    }

    @Test
    public void migrationPathTakesTheLongestStepThatFits() {
        MigrationContainer container = new MigrationContainer();
        container.addMigration(WorkMigrations.MIGRATION_12_13);
        container.addMigration(WorkMigrations.MIGRATION_AFTER_13);
        // For 12 to 14, the 12 to 15 step overshoots the target. 12 to 14 reaches it in one step,
        // where 12 to 13 would need another, so the path is that single migration.
        container.addMigration(new ContextMigration(null, 12, 14));
        container.addMigration(new ContextMigration(null, 12, 15));
        assertEquals(Arrays.asList(12), Arrays.asList(container.findPath(12, 14).get(0).startVersion));
        assertEquals(14, container.findPath(12, 14).get(0).endVersion);
        // No chain of the added migrations starting at 13 ends at 15, so findPath returns null.
        assertNull(container.findPath(13, 15));
    }

    @Test
    public void cancellingByNameStopsOnlyTheNamedUnfinishedWork() {
        WorkDatabase_Impl database = workDatabase(new ArrayList());
        WorkManagerInstance work = new WorkManagerInstance(RuntimeEnvironment.getApplication(), new WorkConfiguration(),
                new TaskExecutor(Runnable::run), database, new ArrayList(), null, null);
        WorkRequestBuilder updates = new WorkRequestBuilder(Object.class, 1);
        // Each spec gets a 60-minute interval with a 10-minute flex.
        updates.spec.setPeriod(3600000L, 600000L);
        work.enqueueUniquePeriodic("backgroundUpdates", updates.build());
        WorkRequestBuilder sync = new WorkRequestBuilder(Object.class, 1);
        sync.spec.setPeriod(3600000L, 600000L);
        work.enqueueUniquePeriodic("catalogSync", sync.build());
        // The state given to WorkNameAction, 6, is written to the named work only; catalogSync
        // keeps state 1.
        new WorkNameAction("backgroundUpdates", work, 6).invoke();
        assertEquals(6, database.u().getWorkSpec(updates.id.toString()).state);
        assertEquals(1, database.u().getWorkSpec(sync.id.toString()).state);
    }

    @Test
    public void aCompleterFutureKeepsItsFirstResultAndCancelsItsCompleter() throws Exception {
        // Completer and future are linked both ways by the assignment.
        FutureCompleter completer = new FutureCompleter();
        CompleterFuture future = completer.future = new CompleterFuture(completer);
        assertTrue(completer.set("done"));
        // The first result wins: a later setException returns false and get still returns "done".
        assertFalse(completer.setException(new RuntimeException()));
        assertEquals("done", future.get());
        FutureCompleter other = new FutureCompleter();
        CompleterFuture cancelled = other.future = new CompleterFuture(other);
        // Cancelling the future completes the completer's cancellationFuture, and later set calls
        // return false.
        assertTrue(cancelled.cancel(false));
        assertTrue(other.cancellationFuture.isDone());
        assertFalse(other.set("late"));
    }
}
