package unnamed;

/** The rectangle shape that backgrounds here are drawn in (see Shapes.rectangle). */
public final class SheetKt {
    public static final OutlineShape cardShape = Shapes.rectangle;

    private SheetKt() {
    }

    /** The author sheet's details (AuthorSheetContent); nothing builds AuthorSheetContent and no file shows this body. */
    public static void AuthorDetails(AppRelease app, Profile profile, TitleState titleState, Function0 onClose, Function1 onSelect, Modifier modifier,
            boolean expanded, ListStyle style, Function1 onDismiss, Composer composer, int changed, int defaults) {
        throw new IllegalStateException("SheetKt.AuthorDetails waits for its body");
    }
}
