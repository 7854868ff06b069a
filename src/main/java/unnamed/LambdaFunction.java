/*
 * Stored call to one of three composables, chosen by the constructor that built it: kind 0 runs
 * Ranges.SwitchRow, kind 1 ComposeUtils2.AuthorLine and kind 2 AppComponentsKt.CountPair. content,
 * extra and action are shared Object fields whose types differ per kind, and invoke casts them
 * back to what that constructor stored.
 */
package unnamed;

public final class LambdaFunction implements Function2 {
    public final int kind;
    public final Object content;
    public final Object extra;
    public final int changed;
    public final int defaultFlags;
    public final Object action;

    public final String name;
    public final Modifier modifier;
    public final boolean enabled;

    /**
     * Kind 2: content holds the Function0, and extra and action hold Integers.
     */
    public LambdaFunction(String name, Function0 content, Modifier modifier, boolean enabled, Integer extra, Integer action, int changed, int defaultFlags) {
        kind = 2;
        this.name = name;
        this.content = content;
        this.modifier = modifier;
        this.enabled = enabled;
        this.extra = extra;
        this.action = action;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 1: extra holds the Profile, content a String and action a Function0.
     */
    public LambdaFunction(String name, Profile extra, Modifier modifier, boolean enabled, String content, Function0  action, int changed, int defaultFlags) {
        kind = 1;
        this.name = name;
        this.extra = extra;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.action = action;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 0: content and extra hold Strings and action a Function1.
     */
    public LambdaFunction(boolean enabled, String name, String content, String extra, Function1 action, Modifier modifier, int changed, int defaultFlags) {
        kind = 0;
        this.enabled = enabled;
        this.name = name;
        this.content = content;
        this.extra = extra;
        this.action = action;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object6, Object object) {
        Composer composer = (Composer)object6;
        ((Integer)object).intValue();
        // Only changed gets the | 1 and interleaveBits treatment; defaultFlags is passed as
        // stored. The Integer argument is unboxed but unused.
        int changed = ComposeUtils2.interleaveBits(this.changed | 1);
        int defaultFlags = this.defaultFlags;
        switch (kind) {

            case 0 -> {
                Ranges.SwitchRow(enabled, name, (String) content, (String)extra, (Function1)action, modifier, composer, changed, defaultFlags);
            }
            case 1 -> {
                ComposeUtils2.AuthorLine(name, (Profile) extra, modifier, enabled, (String) content, (Function0) action, composer, changed, defaultFlags);
            }
            default -> {
                AppComponentsKt.CountPair(name, (Function0) content, modifier, enabled, (Integer) extra, (Integer) action, composer, changed, defaultFlags);
            }
        }
        return Unit.INSTANCE;
    }
}
