package unnamed;

/** Sp text units under these names (see TextUnits). */
public final class UiFunctions {
    private UiFunctions() {
    }

    public static long sp(double value) {
        return TextUnits.sp(value);
    }

    public static long spFromInt(int value) {
        return TextUnits.sp(value);
    }

    /**
     * AsyncImage: the image of model drawn in modifier, scaled by contentScale and tinted by
     * colorFilter. A local File is decoded once per model; a remote URL is not loaded: no file holds a
     * remote image loader (as Avatars), so nothing is drawn for it and the caller's
     * letter stays visible.
     */
    public static void AsyncImage(Object model, String contentDescription, Modifier modifier, ContentScaling contentScale,
            ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        boolean modelChanged = composer.changed(model);
        Object remembered = composer.rememberedValue();
        if (modelChanged || remembered == ComposerEmpty.EMPTY) {
            android.graphics.Bitmap bitmap = model instanceof java.io.File
                    ? android.graphics.BitmapFactory.decodeFile(((java.io.File) model).getPath()) : null;
            remembered = bitmap != null ? new BitmapImage(bitmap) : null;
            composer.updateRememberedValue(remembered);
        }
        Modifier semantics = ModifierCompanion.INSTANCE;
        if (contentDescription != null) {
            semantics = SemanticsModifiers.semantics(semantics, false, new gk(contentDescription, 8));
        }
        Modifier drawn = remembered instanceof BitmapImage
                ? modifier.then(new BitmapImageElement((BitmapImage) remembered, contentScale, colorFilter)) : modifier;
        aw.a(drawn.then(semantics), composer, 0);
    }
}
