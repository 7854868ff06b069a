package unnamed;

/** The type of a pointer (touch, mouse, stylus, eraser); a names an int value. */
public final class zl2 {
    private zl2() {
    }

    public static String a(int type) {
        switch (type) {
            case 1:
                return "Touch";
            case 2:
                return "Mouse";
            case 3:
                return "Stylus";
            case 4:
                return "Eraser";
            default:
                return "Unknown";
        }
    }
}
