package unnamed;

/** Branch table of a when over a text field's handle: cursor 1, selection start 2, selection end 3. */
public final class il3 {
    public static final int[] $SwitchMap$unnamed$m41 = new int[CursorType.values().length];

    static {
        $SwitchMap$unnamed$m41[CursorType.Cursor.ordinal()] = 1;
        $SwitchMap$unnamed$m41[CursorType.SelectionStart.ordinal()] = 2;
        $SwitchMap$unnamed$m41[CursorType.SelectionEnd.ordinal()] = 3;
    }

    private il3() {
    }
}
