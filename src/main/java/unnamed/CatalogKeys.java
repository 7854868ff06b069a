package unnamed;

import java.util.EnumSet;
import java.util.Set;

/** The stacks a catalog key publishes. */
public final class CatalogKeys {
    /** The tables a stacks update changes. */
    public static final Set<ContentType> TABLES = EnumSet.of(ContentType.Stacks);

    private CatalogKeys() {
    }

    /**
     * After a catalog's full snapshot: the catalog key's stacks that the snapshot no longer holds
     * (identifiers not in identifiers) are deleted, as its apps are; with no identifiers (the
     * catalog is removed), all of them.
     */
    public static void updateStacks(Database db, String catalogKey, Set identifiers) {
        StringBuilder sql = new StringBuilder("DELETE FROM stacks WHERE pubkey = ?");
        if (!identifiers.isEmpty()) {
            sql.append(" AND identifier NOT IN (");
            for (int i = 0; i < identifiers.size(); i++) {
                sql.append(i == 0 ? "?" : ", ?");
            }
            sql.append(')');
        }
        try (SqliteStatement statement = db.connection.prepare(sql.toString())) {
            statement.bindBlob(Hex.decode(catalogKey), 1);
            int index = 2;
            for (Object identifier : identifiers) {
                statement.bindText(index++, (String) identifier);
            }
            statement.step();
        }
        db.changes.addAll(TABLES);
    }

    /** Whether a catalog stack is for the profile's platform: one of its "f" tags is one of the platform's values. */
    public static boolean isCurrentEntry(Entry entry, DeviceProfile profile) {
        for (Object platform : entry.getTagList("f")) {
            if (profile.abisWithAndroidPrefix().contains(platform)) {
                return true;
            }
        }
        return false;
    }
}
