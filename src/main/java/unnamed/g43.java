package unnamed;

/** Branch table of a when over a selection's handle: start 1, end 2, cursor 3. */
public final class g43 {
    public static final int[] $SwitchMap$unnamed$m41 = new int[CursorType.values().length];

    static {
        $SwitchMap$unnamed$m41[CursorType.SelectionStart.ordinal()] = 1;
        $SwitchMap$unnamed$m41[CursorType.SelectionEnd.ordinal()] = 2;
        $SwitchMap$unnamed$m41[CursorType.Cursor.ordinal()] = 3;
    }

    private g43() {
    }
}
