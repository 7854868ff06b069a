package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

/** WorkManager under R8's name: a(context) cancels all unfinished work (cancelAllWork; finished work keeps its state). */
public final class ry0 {
    /** Read by CleanupMigration only to initialize this class; it holds no pattern. */
    public static RegexPattern a;

    private ry0() {
    }

    public static void a(Context context) {
        WorkDatabase db = WorkManagerInstance.getInstance(context).workDatabase;
        db.c();
        try {
            db.h().I().execSQL("UPDATE workspec SET state = 6 WHERE state NOT IN (3, 4, 6)", new Object[0]);
            db.p();
        } finally {
            db.k();
        }
    }
}
