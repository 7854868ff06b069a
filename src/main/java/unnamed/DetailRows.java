package unnamed;

/** The install screen's link row: SourceLabel.sourceRow. */
public final class DetailRows {
    private DetailRows() {
    }

    public static void linkRow(String url, String label, Modifier modifier, boolean compact, boolean fixedWidth, String alternateText,
            TextStyle style, long labelColor, long textColor, Composer composer, int changed, int defaults) {
        SourceLabel.sourceRow(url, label, modifier, compact, fixedWidth, alternateText, style, labelColor, textColor, composer, changed, defaults);
    }

    /** The catalog source of a release on the install screen (InstallScreenLambda, which nothing builds); no file shows this body. */
    public static String catalogSource(AppRelease app) {
        throw new IllegalStateException("DetailRows.catalogSource: no file shows which catalog text the install sheet links (AppRelease keeps only the catalog's row id); its only caller, InstallScreenLambda, is not created by any file");
    }
}
