package unnamed;

/** Static helpers that R8 merged from several libraries (each delegates); also a base class. */
public class oq3 {
    /** TypeCheck.checkArity. */
    public static void r(int arity, Object function) {
        TypeCheck.checkArity(arity, function);
    }

    /** ColorValue.toArgb. */
    public static int W(long color) {
        return ColorValue.toArgb(color);
    }

    /** ColorValue.fromComponents. */
    public static long a(float red, float green, float blue, float alpha, kv2 space) {
        return ColorValue.fromComponents(red, green, blue, alpha, space);
    }

    /** The icon size in dp that an icon takes when its painter has no intrinsic size (Material's 24 dp). */
    public static final float s = 24.0f;

    /** Modifier.background: fills shape with color behind the content. */
    public static Modifier q(Modifier modifier, long color, OutlineShape shape) {
        return BackgroundKt.background(modifier, color, shape);
    }

    public static Modifier L(Modifier modifier, float x, float y) {
        return ModifierExtensions.offset(modifier, x, y);
    }

    public static Modifier s(Modifier modifier, float width, long color, OutlineShape shape) {
        return BorderElement.border(modifier, width, color, shape);
    }

    /** A corner radius (packed x, y) less value on each axis, not below 0 (a border's inner corner). */
    public static long T(float value, long cornerRadius) {
        return OriginPacker.pack(Math.max(0.0f, PackedOffset.xOf(cornerRadius) - value),
                Math.max(0.0f, PackedOffset.yOf(cornerRadius) - value));
    }

    /** LazyColumn (LazyLists.lazyColumn). */
    public static void g(Modifier modifier, ListState state, ng2 contentPadding, SpacedAlignedArrangement verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Function1 content,
            Composer composer, int changed, int defaults) {
        LazyLists.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }

    /**
     * While the activity is stopped: the notification (id 21841, cancelled when it starts again) that
     * installs wait for the user's confirmation, with their names; a tap opens the app.
     */
    public static void R(android.content.Context context, java.util.List names) {
        android.app.NotificationManager manager = context.getSystemService(android.app.NotificationManager.class);
        if (manager == null || names.isEmpty()) {
            return;
        }
        NotificationChannels.ensureChannels(context);
        manager.notify(21841, new android.app.Notification.Builder(context, NotificationChannels.DOWNLOADS)
                .setSmallIcon(android.R.drawable.stat_sys_download_done)
                .setContentTitle(context.getResources().getQuantityString(dev.welsalio.app.R.plurals.confirm_installs, names.size(), names.size()))
                .setContentText(String.join(", ", names))
                .setContentIntent(PendingIntents.openApp(context, 21841)).setAutoCancel(true).build());
    }

    /** HandlePopup: a selection handle's popup at position's offset, aligned by alignment (ComposableLambdaWrapper kind 0, which nothing builds). */
    public static void e(fc2 position, Alignment alignment, ComposableLambdaImpl content, Composer composer, int changed) {
        throw new IllegalStateException("oq3.e (HandlePopup) is not reached: nothing builds ComposableLambdaWrapper");
    }
}
