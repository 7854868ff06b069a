package unnamed;

/** Short name: a is the default shadow color (black). */
public final class Color {
    private Color() {
    }

    public static final long a = ColorValue.black;
}
