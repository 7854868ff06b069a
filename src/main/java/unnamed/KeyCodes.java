/*
 * Named key constants, each a platform key code packed by one helper, so key input can compare an
 * event's packed key against them with matches.
 */
package unnamed;

import android.view.KeyEvent;

/**
 * Keys as key input compares them: the platform key code in the high 32 bits (as
 * SignatureUtils.packLongHighBits makes them from an event). Numpad keys are the digit keys of
 * the keypad's navigation layout.
 */
public final class KeyCodes {
    private KeyCodes() {
    }

    /**
     * Every constant goes through this one packing, so a constant and an event's key agree only
     * when both are packed the same way.
     */
    private static long key(int keyCode) {
        return SignatureUtils.packLongHighBits(keyCode);
    }

    public static final long KEY_A = key(KeyEvent.KEYCODE_A), KEY_C = key(KeyEvent.KEYCODE_C),
            KEY_H = key(KeyEvent.KEYCODE_H), KEY_V = key(KeyEvent.KEYCODE_V),
            KEY_X = key(KeyEvent.KEYCODE_X), KEY_Y = key(KeyEvent.KEYCODE_Y), KEY_Z = key(KeyEvent.KEYCODE_Z);
    public static final long KEY_COPY = key(KeyEvent.KEYCODE_COPY), KEY_CUT = key(KeyEvent.KEYCODE_CUT),
            KEY_PASTE = key(KeyEvent.KEYCODE_PASTE);
    /**
     * Directional pad keys; the numpad constants below give the same directions from the keypad.
     */
    public static final long UP = key(KeyEvent.KEYCODE_DPAD_UP), DOWN = key(KeyEvent.KEYCODE_DPAD_DOWN),
            LEFT = key(KeyEvent.KEYCODE_DPAD_LEFT), RIGHT = key(KeyEvent.KEYCODE_DPAD_RIGHT),
            CENTER = key(KeyEvent.KEYCODE_DPAD_CENTER);
    public static final long HOME = key(KeyEvent.KEYCODE_MOVE_HOME), END = key(KeyEvent.KEYCODE_MOVE_END),
            PAGE_UP = key(KeyEvent.KEYCODE_PAGE_UP), PAGE_DOWN = key(KeyEvent.KEYCODE_PAGE_DOWN),
            INSERT = key(KeyEvent.KEYCODE_INSERT);
    public static final long ENTER = key(KeyEvent.KEYCODE_ENTER), TAB = key(KeyEvent.KEYCODE_TAB),
            BACKSPACE = key(KeyEvent.KEYCODE_DEL), DELETE = key(KeyEvent.KEYCODE_FORWARD_DEL),
            BACKSLASH = key(KeyEvent.KEYCODE_BACKSLASH);
    /**
     * Each numpad key is placed where its direction is on a keypad: 8 sits above 5, so it is
     * NUMPAD_UP; 2 is below, 4 left and 6 right; 7 and 1 are home and end, 9 and 3 page up and
     * down, and 0 is insert.
     */
    public static final long NUMPAD_UP = key(KeyEvent.KEYCODE_NUMPAD_8), NUMPAD_DOWN = key(KeyEvent.KEYCODE_NUMPAD_2),
            NUMPAD_LEFT = key(KeyEvent.KEYCODE_NUMPAD_4), NUMPAD_RIGHT = key(KeyEvent.KEYCODE_NUMPAD_6),
            NUMPAD_HOME = key(KeyEvent.KEYCODE_NUMPAD_7), NUMPAD_END = key(KeyEvent.KEYCODE_NUMPAD_1),
            NUMPAD_PAGE_UP = key(KeyEvent.KEYCODE_NUMPAD_9), NUMPAD_PAGE_DOWN = key(KeyEvent.KEYCODE_NUMPAD_3),
            NUMPAD_INSERT = key(KeyEvent.KEYCODE_NUMPAD_0), NUMPAD_ENTER = key(KeyEvent.KEYCODE_NUMPAD_ENTER);

    /** Whether two keys are the same key. */
    public static boolean matches(long key, long other) {
        // Plain equality of the packed values is enough, since both already hold the key code in
        // the same bits.
        return key == other;
    }
}
