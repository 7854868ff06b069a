package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** A database's migrations by start and end version; a later one for the same pair replaces the earlier. */
public final class MigrationContainer {
    public final LinkedHashMap<Integer, Map<Integer, SchemaMigration>> migrations = new LinkedHashMap<>();

    public void addMigration(SchemaMigration migration) {
        migrations.computeIfAbsent(migration.startVersion, start -> new TreeMap<>()).put(migration.endVersion, migration);
    }

    /**
     * The steps from one version to another, taking the longest step that does not pass the
     * target each time (the shortest when going down); null when no path exists.
     */
    public List<SchemaMigration> findPath(int from, int to) {
        List<SchemaMigration> path = new ArrayList<>();
        boolean upgrade = to > from;
        while (upgrade ? from < to : from > to) {
            Map<Integer, SchemaMigration> targets = migrations.get(from);
            if (targets == null) {
                return null;
            }
            SchemaMigration step = null;
            for (Map.Entry<Integer, SchemaMigration> target : targets.entrySet()) {
                int end = target.getKey();
                boolean fits = upgrade ? end > from && end <= to : end < from && end >= to;
                if (fits && (step == null || (upgrade ? end > step.endVersion : end < step.endVersion))) {
                    step = target.getValue();
                }
            }
            if (step == null) {
                return null;
            }
            path.add(step);
            from = step.endVersion;
        }
        return path;
    }
}
