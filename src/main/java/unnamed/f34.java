package unnamed;

/** Draw style: an instance of this class itself fills shapes (FILL); StrokeStyle outlines them. */
public class f34 {
    public static final f34 FILL = new f34();
    /** The float converter of animations (merged here). */
    public static final TwoWayConverter g = Converters.floatConverter;

    /** Clamps value to [min, max] (short name used by layout code). */
    public static int D(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The range from start up to end, end excluded. */
    public static IntRange b0(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** The scale that fits a source size into a destination size (packed floats): the smaller ratio. */
    public static float s(long srcSize, long dstSize) {
        return Math.min(PackedOffset.xOf(dstSize) / PackedOffset.xOf(srcSize),
                PackedOffset.yOf(dstSize) / PackedOffset.yOf(srcSize));
    }

    public static float C(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }
    /** The rectangle shape: its outline is the whole size. */
    public static final OutlineShape e = Shapes.rectangle;

    /** Throws the job's cancellation when the context's job is no longer active. */
    public static void L(kotlin.coroutines.CoroutineContext context) {
        kotlinx.coroutines.JobKt.ensureActive(context);
    }

    /** Clamps a long value to [min, max]. */
    public static long E(long value, long min, long max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** A new navigation controller for context; its constructor adds the composable navigator. */
    public static NavigationController I(android.content.Context context) {
        return new NavigationController(context);
    }

    /**
     * LifecycleResumeEffect(key, owner, effects): effects runs on each resume of owner's lifecycle
     * (the provided lifecycle owner's when owner is null), in a scope (bt1) kept per key and owner.
     */
    public static void g(Object key, LifecycleOwner owner, Function1 effects, Composer composer, int changed) {
        LifecycleOwner used = owner != null ? owner : (LifecycleOwner) composer.consume(LifecycleOwnerLocal.local);
        boolean invalid = composer.changed(key) | composer.changed(used);
        Object scope = composer.rememberedValue();
        if (invalid || scope == ComposerEmpty.EMPTY) {
            scope = new bt1(used.getLifecycle());
            composer.updateRememberedValue(scope);
        }
        h(used, (bt1) scope, effects, composer, 0);
    }

    /** The resume effect: effects on each resume; its result (a DisposableEffectResult) on pause and when it leaves. */
    public static void h(LifecycleOwner owner, bt1 scope, Function1 effects, Composer composer, int changed) {
        lifecycleEffect(owner, scope, effects, true, composer);
    }

    /** The start effect: effects on each start; its result (a DisposableEffectResult) on stop and when it leaves. */
    public static void j(LifecycleOwner owner, ht1 scope, Function1 effects, Composer composer, int changed) {
        lifecycleEffect(owner, scope, effects, false, composer);
    }

    private static void lifecycleEffect(LifecycleOwner owner, Object scope, Function1 effects, boolean resume, Composer composer) {
        EffectHelpers.disposableEffect(owner, scope, effectScope -> {
            Object[] result = new Object[1];
            Runnable end = () -> {
                if (result[0] instanceof DisposableEffectResult) {
                    ((DisposableEffectResult) result[0]).dispose();
                }
                result[0] = null;
            };
            LifecycleObserver observer = new LifecycleObserver() {
                @Override
                public void onStart(LifecycleOwner source) {
                    if (!resume) {
                        result[0] = effects.invoke(scope);
                    }
                }

                @Override
                public void onResume(LifecycleOwner source) {
                    if (resume) {
                        result[0] = effects.invoke(scope);
                    }
                }

                @Override
                public void onPause(LifecycleOwner source) {
                    if (resume) {
                        end.run();
                    }
                }

                @Override
                public void onStop(LifecycleOwner source) {
                    if (!resume) {
                        end.run();
                    }
                }
            };
            owner.getLifecycle().addObserver(observer);
            return (DisposableEffectResult) () -> {
                owner.getLifecycle().removeObserver(observer);
                end.run();
            };
        }, composer);
    }

    /** The context's job (the recomposer's runner job). */
    public static kotlinx.coroutines.Job M(kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.JobKt.getJob(context);
    }

    /** The composable that SuspendInvoker restarts; nothing builds SuspendInvoker and no file shows this body. */
    public static void q(String label, Schema schema, Function0 factory, Modifier modifier, TextFieldValue value, Composer composer, int changed) {
        throw new IllegalStateException("f34.q: only SuspendInvoker calls it, and no file builds a SuspendInvoker");
    }

    /** The typeface with a font's variation settings applied (through a paint, API 26+); the typeface itself when it has none. */
    public static android.graphics.Typeface Y(android.graphics.Typeface typeface, FontSettings settings, android.content.Context context) {
        if (typeface == null || settings.settings.isEmpty() || android.os.Build.VERSION.SDK_INT < 26) {
            return typeface;
        }
        StringBuilder text = new StringBuilder();
        for (FontSetting setting : settings.settings) {
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append('\'').append(setting.getAxisName()).append("' ").append(setting.getValue());
        }
        android.graphics.Paint paint = new android.graphics.Paint();
        paint.setTypeface(typeface);
        paint.setFontVariationSettings(text.toString());
        return paint.getTypeface();
    }

    /** The progress layout ProgressLayoutLambda restarts; nothing makes that lambda and no file holds this body. */
    public static void c(Modifier modifier, a62 shape, MutableState state, l03 throttle, OutlineShape colorState, long durationMs, float elevation, ComposableLambdaImpl controls, Composer composer, int changed) {
        throw new IllegalStateException("f34.c: only ProgressLayoutLambda calls it, and no file builds a ProgressLayoutLambda");
    }
}
