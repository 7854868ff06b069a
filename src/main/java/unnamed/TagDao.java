package unnamed;

import androidx.work.impl.WorkDatabase;

/** The statements over work tags: 2 deletes a tag, 3 a work item's tags, 4 tags a work item. */
public final class TagDao extends StatementPool {
    public final int kind;

    public TagDao(WorkDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 2:
                return "DELETE FROM worktag WHERE tag = ?";
            case 3:
                return "DELETE FROM worktag WHERE work_spec_id = ?";
            default:
                return "INSERT OR IGNORE INTO worktag (tag, work_spec_id) VALUES (?, ?)";
        }
    }
}
