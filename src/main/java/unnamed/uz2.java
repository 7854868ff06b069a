package unnamed;

/** A title and subtitle composable (CompositeLambda kind 3, the catalog card's "Indexed from" line): the app's list row (AppComponentsKt.ListRow). */
public final class uz2 {
    private uz2() {
    }

    public static void d(String title, String subtitle, Modifier modifier, Function2 trailing, long titleColor, long subtitleColor, Composer composer, int changed) {
        // A colour of 0 (unspecified) takes the row's default title colour; the row has one subtitle colour.
        AppComponentsKt.ListRow(title, modifier == null ? ModifierCompanion.INSTANCE : modifier, subtitle, null, titleColor, null, trailing,
                composer, 0, (titleColor == 0L ? 16 : 0) | 8);
    }
}
