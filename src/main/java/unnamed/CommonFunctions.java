package unnamed;

/** Kotlin's until, the catalogs row reader; its other members come with the Compose and Room layers. */
public final class CommonFunctions {
    /** The converter of animated floats (merged here). */
    public static final TwoWayConverter defaultMode = Converters.floatConverter;
    /** The converter of animated Dp values (merged here). */
    public static final TwoWayConverter dpConverter = new TwoWayConverter(
            d -> new AnimationVector(((DpValue) d).value), v -> new DpValue(((AnimationVector) v).get(0)));
    private CommonFunctions() {
    }

    /** from up to but not including to: rangeUntil(0, 6) is 0..5. */
    public static IntRange rangeUntil(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            return IntRange.EMPTY;
        }
        return new IntRange(from, to - 1, 1);
    }

    /** One catalogs row (id, relay_url, position, is_private, manifest_pubkey, epoch, endpoints, hints). */
    public static CatalogInfo readRow(SqliteStatement stmt) {
        return new CatalogInfo(stmt.getLong(0), stmt.isNull(1) ? null : stmt.getText(1),
                stmt.isNull(2) ? null : (int) stmt.getLong(2), stmt.getLong(3) != 0,
                Encoding.encode(stmt.getBlob(4)), stmt.getLong(5), relayKeys(stmt.getText(6)),
                relayKeys(stmt.getText(7)));
    }

    /** A JSON array of relay URLs, as the catalogs table stores them. */
    private static java.util.List<CatalogNameKey> relayKeys(String json) {
        try {
            org.json.JSONArray arr = new org.json.JSONArray(json);
            java.util.ArrayList<CatalogNameKey> keys = new java.util.ArrayList<>(arr.length());
            for (int i = 0; i < arr.length(); i++) {
                keys.add(new CatalogNameKey(arr.getString(i)));
            }
            return keys;
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The dropdown text context menu, remembered once, placed by coordinates. */
    public static DerivedHolder rememberDerived(Function0 coordinates, Composer composer, int changed) {
        Object holder = composer.rememberedValue();
        if (holder == ComposerEmpty.EMPTY) {
            holder = new DerivedHolder(coordinates);
            composer.updateRememberedValue(holder);
        }
        return (DerivedHolder) holder;
    }

    /** NavigationKt.SettingsSection's grid layout; nothing calls SettingsSection. */
    public static void sectionLayout(Modifier modifier, ip1 iconPanel, DeferredSectionState slots, PaddingSpec padding, FlingBehavior fling, boolean enabled, Orientation overscroll, Arranger footer, HorizontalArranger header, Function1 content, Composer composer, int changed, int changed1) {
        throw new IllegalStateException("sectionLayout is not called: NavigationKt.SettingsSection, its only caller, is called only by its own restart");
    }

    /** NavigationKt.ScopedContent with only LOCAL_HOLDER provided; only ScopedContent's restart reaches it. */
    public static void contentWithHolder(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        throw new IllegalStateException("contentWithHolder is not called: NavigationKt.ScopedContent, its only caller, is called only by its own restart");
    }
}
