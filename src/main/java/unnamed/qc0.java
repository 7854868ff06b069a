package unnamed;

/** Character helpers under a short name. */
public final class qc0 {
    private qc0() {
    }

    /** The value 0..15 of a hexadecimal digit in either case. */
    public static int e(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        }
        if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        }
        if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }

    /** The bytes of a hex text (a key or hash bound as a blob). */
    public static byte[] l(String hex) {
        return Hex.decode(hex);
    }

    public static ComposableLambdaImpl H(int key, Object block, Composer composer) {
        return ComposableLambdas.rememberComposableLambda(key, block, composer);
    }

    public static ThrottledState I(Composer composer) {
        return ScrollModifiers.rememberScrollState(composer);
    }

    public static Modifier K(Modifier modifier, ThrottledState state, boolean enabled) {
        return ScrollModifiers.verticalScroll(modifier, state, enabled);
    }

    /**
     * Whether animations are on (the system's animator duration scale is above 0; a missing setting
     * counts as 1), reread when the context changes: SharedUtils.areAnimationsEnabled.
     */
    public static boolean h(Composer composer) {
        android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        boolean changed = composer.changed(context);
        Object enabled = composer.rememberedValue();
        if (changed || enabled == ComposerEmpty.EMPTY) {
            enabled = android.provider.Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) > 0.0f;
            composer.updateRememberedValue(enabled);
        }
        return (Boolean) enabled;
    }
}
