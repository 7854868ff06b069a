package unnamed;

/** Static helpers under their short names: H runs one SQL statement on a connection; V is onGloballyPositioned. */
public final class yz3 {
    private yz3() {
    }

    /** Prepares sql, steps it once and closes it. */
    public static void H(SqlConnection connection, String sql) {
        try (SqliteStatement statement = connection.prepare(sql)) {
            statement.step();
        }
    }

    /** Modifier.onGloballyPositioned(onPositioned): onPositioned gets the coordinates each time the node is placed. */
    public static Modifier V(Modifier modifier, Function1 onPositioned) {
        return modifier.then(new PositionedElement(onPositioned));
    }

    /** Modifier.onKeyEvent(onKeyEvent): the handler gets the key events that reach the node. */
    public static Modifier W(Modifier modifier, Function1 onKeyEvent) {
        return modifier.then(new PairedCallbackElement(onKeyEvent, null));
    }
}
