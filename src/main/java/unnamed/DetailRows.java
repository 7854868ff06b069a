package unnamed;

/** The install screen's link row: SourceLabel.sourceRow. */
public final class DetailRows {
    private DetailRows() {
    }

    public static void linkRow(String url, String label, Modifier modifier, boolean compact, boolean fixedWidth, String alternateText,
            TextStyle style, long labelColor, long textColor, Composer composer, int changed, int defaults) {
        SourceLabel.sourceRow(url, label, modifier, compact, fixedWidth, alternateText, style, labelColor, textColor, composer, changed, defaults);
    }

    /** The catalog source of a release on the install screen: the indexed release's source, as the app page's proof card shows it. */
    public static String catalogSource(AppRelease app) {
        return AppProofState.labelFor(app);
    }
}
