package unnamed;

import android.database.Cursor;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;

/** The prerequisites between work items: an item runs once those it depends on have finished. */
public final class DependencyDao {
    public final WorkDatabase db;

    public DependencyDao(WorkDatabase db) {
        this.db = db;
    }

    /** The ids of the items that wait for the item of id. */
    public ArrayList<String> dependentIds(String id) {
        db.b();
        ArrayList<String> ids = new ArrayList<>();
        try (Cursor cursor = db.h().I().query("SELECT work_spec_id FROM dependency WHERE prerequisite_id = ?", new Object[]{id})) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return ids;
    }
}
