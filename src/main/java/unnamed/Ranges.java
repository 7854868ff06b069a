package unnamed;

/** Static helpers merged into one class: animation converters. */
public final class Ranges {
    public static final TwoWayConverter FLOAT_CONVERTER = Converters.floatConverter;
    public static final TwoWayConverter floatConverter = Converters.floatConverter;

    private Ranges() {
    }

    public static float clamp(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static void cancel(kotlin.coroutines.CoroutineContext context, java.util.concurrent.CancellationException cause) {
        JobHandle.y(context, cause);
    }

    /** The rectangle shape (see f34.e). */
    public static final OutlineShape e = f34.e;
    public static final TwoWayConverter packedConverter = Converters.intSizeConverter;
    public static final TwoWayConverter n = Converters.intSizeConverter;
    public static final OutlineShape rectangle = Shapes.rectangle;
    public static final OutlineShape RECTANGLE = Shapes.rectangle;

    /** Throws the job's cancellation when the context's job is no longer active (see f34.L). */
    public static void L(kotlin.coroutines.CoroutineContext context) {
        f34.L(context);
    }

    /** A drawable as a loader image; it is not shared, since its state may be changed by a target. */
    public static Image asImage(android.graphics.drawable.Drawable drawable) {
        return new DrawableSource(drawable, false);
    }

    public static float coerceIn(float value, float min, float max) {
        return clamp(value, min, max);
    }

    public static long clampLong(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The name a service filter is shown under. */
    public static String displayName(ServiceType type) {
        switch (type) {
            case GoogleServices:
                return "Google services";
            case Firebase:
                return "Firebase";
            default:
                return "Email";
        }
    }

    /** ActionDispatcher kind 27's value of a context: nothing constructs that kind, so no file shows it. */
    public static Object fromContext(android.content.Context context) {
        throw new IllegalStateException("Ranges.fromContext is not reached: nothing constructs ActionDispatcher kind 27");
    }

    /**
     * The install sheet's details of a fresh install (InstallScreenLambda arity 0, the app page's confirm): the publisher, the
     * developer's proven key else the app event's signer, named by profiles; a tap runs firstAction when one is given. No file
     * shows what tracker, status and secondAction are for, so they stay unused.
     */
    public static void installDetails(AppRelease release, java.util.Map profiles, InstallTracker tracker, Function0 firstAction,
            Function1 status, Function0 secondAction, Modifier modifier, Composer composer, int changed) {
        String key = CommentsPendingKt.getAddressKey(release);
        if (key != null) {
            signerDetails(ComposeUtils.signerDisplayName(key, profiles), key, modifier, firstAction, composer, 0);
        }
    }

    /** The install sheet's signer row of a verified update (InstallScreenLambda arity 0), as installDetails. */
    public static void signerDetails(String signerName, String signerKey, Modifier modifier, Function0 onClick, Composer composer, int changed) {
        TextComposables.text(StringResources.get(dev.welsalio.app.R.string.publisher_title, composer), null, TextDefaults.SECONDARY_COLOR, 0L, null, 0L,
                null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        Modifier row = SignatureUtils.testTag(modifier != null ? modifier : ModifierCompanion.INSTANCE, "installSigner");
        if (onClick != null) {
            Buttons.textButton(signerName, onClick, row, true, composer, 0);
        } else {
            TextComposables.text(signerName, row, Colors.DEFAULT, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
        }
    }

    /** The composable whose restart block is QueryEmitter kind 0: nothing constructs that kind, so no file shows it. */
    public static void render(Function1 content, Composer composer, int changed) {
        throw new IllegalStateException("Ranges.render is not reached: nothing constructs QueryEmitter kind 0");
    }

    /** LambdaFunction kind 0's switch row; nothing builds that kind and no file holds its body. */
    public static void SwitchRow(boolean checked, String title, String subtitle, String extra, Function1 onCheckedChange, Modifier modifier,
            Composer composer, int changed, int defaults) {
        throw new IllegalStateException("Ranges.SwitchRow is not reached: nothing builds LambdaFunction kind 0");
    }
}
