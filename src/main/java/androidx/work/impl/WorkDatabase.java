package androidx.work.impl;

import android.database.Cursor;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import unnamed.ChangeTracker;
import unnamed.DatabaseConfig;
import unnamed.DatabaseOpenHelper;
import unnamed.DependencyDao;
import unnamed.EmptyList;
import unnamed.EmptyMap;
import unnamed.EmptySet;
import unnamed.PreparedQuery;
import unnamed.ScheduleDao;

/**
 * WorkManager's Room database. Its generated implementation, WorkDatabase_Impl, is found by
 * name and makes the open helper and the DAOs; the builder fills in the rest.
 */
public abstract class WorkDatabase {
    /** The executor of queries. */
    public volatile Executor b;
    /** The open helper. */
    public DatabaseOpenHelper c;
    /** Whether queries may run on the main thread. */
    public boolean e;
    /** Callbacks run whenever the database opens. */
    public List f;
    /** Auto-migration specs by their class. */
    public final Map g = new LinkedHashMap();
    /** Values kept for the database's users (the query dispatcher of its flows). */
    public final Map j = Collections.synchronizedMap(new LinkedHashMap());
    /** Type converters by their class. */
    public final Map k = new LinkedHashMap();

    public abstract DatabaseOpenHelper e(DatabaseConfig config);

    public abstract ScheduleDao u();

    /** The auto-migration spec classes that this schema needs: none. */
    public Set i() {
        return EmptySet.INSTANCE;
    }

    /** The schema's auto migrations, given the specs: none. */
    public List g(Map specs) {
        return EmptyList.INSTANCE;
    }

    /** The type converters that each DAO class needs: none. */
    public Map j() {
        return EmptyMap.INSTANCE;
    }

    public DatabaseOpenHelper h() {
        return c;
    }

    /** The helper as the given type, or null when it is of another. */
    public static Object r(Class type, DatabaseOpenHelper helper) {
        return type.isInstance(helper) ? helper : null;
    }

    /** Fails on the main thread unless main-thread queries are allowed. */
    public void b() {
        if (!e && Looper.getMainLooper() != null && Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void c() {
        b();
        h().I().beginTransaction();
    }

    public void p() {
        h().I().setTransactionSuccessful();
    }

    public void k() {
        h().I().endTransaction();
    }

    public Cursor query(PreparedQuery query) {
        b();
        return h().I().query(query.sql, query.args);
    }

    /** The tracker of its tables' changes. */
    public final ChangeTracker d = new ChangeTracker();

    /** The prerequisites between work items. */
    public DependencyDao f() {
        return new DependencyDao(this);
    }
}
