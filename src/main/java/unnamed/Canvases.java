package unnamed;

/** Canvas(modifier, onDraw) under a second name: DrawBehindElement.canvas. */
public final class Canvases {
    private Canvases() {
    }

    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        DrawBehindElement.canvas(modifier, onDraw, composer, changed);
    }
}
