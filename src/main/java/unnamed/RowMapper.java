package unnamed;

/** Reads every row of a statement through a row mapper, into a read-only list. */
public final class RowMapper {
    private RowMapper() {
    }

    public static ListBuilder readAll(SqliteStatement statement, Function1 mapRow) {
        ListBuilder rows = CollectionUtils.newListBuilder();
        while (statement.l()) {
            rows.add(mapRow.invoke(statement));
        }
        return CollectionUtils.build(rows);
    }
}
