/*
 * Stores up to five arguments, a changed bitmask and a kind selector in one two-argument function,
 * so a composable call can be re-run later with the same inputs. invoke receives a Composer and an
 * Integer. It casts the stored arguments to the types its target needs and calls one of six render
 * functions. The flags it passes are derived from the stored changed value through
 * ComposeUtils2.interleaveBits. Kinds 0 to 4 each pick a fixed target, and every other kind goes
 * to the animated-size call.
 */
package unnamed;

// synthetic lambda
public final class ComposableCall2 implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 to 4 map to fixed targets, and anything else falls
     * through to the default branch.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    /**
     * Change bitmask from the original call. Most branches set its lowest bit before interleaving,
     * but kind 2 interleaves first and sets the bit afterwards.
     */
    public final int changed;

    /**
     * Always builds a kind 1 instance. The fourth parameter is stored as fifthArg and the fifth as
     * fourthArg. The kind 1 branch reads them back as onFirst = fifthArg and onSecond = fourthArg,
     * so the target receives them in the order they were passed here.
     */
    public ComposableCall2(String firstArg, LabelStyle secondArg, Function2 thirdArg, Function0 fifthArg, Function0 fourthArg, int changed) {
        kind = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fifthArg = fifthArg;
        this.fourthArg = fourthArg;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object value) {
        // Fields are copied into locals once, and each branch then casts them to its own types.
        int kind = this.kind;
        Object fifth = this.fifthArg;
        Object fourth = this.fourthArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object first = this.firstArg;
        switch (kind) {
            case 0:
                {
                    AppRelease release = (AppRelease) first;
                    PostState state = (PostState) second;
                    Function1 onFirst = (Function1) third;
                    Function1 onSecond = (Function1) fourth;
                    Function0 onDone = (Function0) fifth;
                    Composer currentComposer = (Composer) composer;
                    ((Integer) value).getClass();
                    AppDetailsUi.showStackSheet(release, state, onFirst, onSecond, onDone, currentComposer, ComposeUtils2.interleaveBits(changed | 1));
                    return unit;
                }
            case 1:
                {
                    String text = (String) first;
                    LabelStyle style = (LabelStyle) second;
                    Function2 content = (Function2) third;
                    Function0 onFirst = (Function0) fifth;
                    Function0 onSecond = (Function0) fourth;
                    Composer currentComposer = (Composer) composer;
                    ((Integer) value).intValue();
                    RememberHelper.remember(text, style, content, onFirst, onSecond, currentComposer, ComposeUtils2.interleaveBits(changed | 1));
                    return unit;
                }
            case 2:
                {
                    ComposableLambdaImpl body = (ComposableLambdaImpl) first;
                    Composer currentComposer = (Composer) composer;
                    ((Integer) value).getClass();
                    // Unlike the other branches, the stored changed value is interleaved first and
                    // bit 1 is ORed in afterwards. The four remaining fields are also forwarded
                    // without casts.
                    int flags = ComposeUtils2.interleaveBits(changed) | 1;
                    body.render(this.secondArg, this.thirdArg, this.fourthArg, this.fifthArg, currentComposer, flags);
                    return unit;
                }
            case 3:
                {
                    ButtonSpec spec = (ButtonSpec) first;
                    HintState hint = (HintState) second;
                    ButtonShape shape = (ButtonShape) third;
                    ButtonBrush brush = (ButtonBrush) fourth;
                    ComposableLambdaImpl body = (ComposableLambdaImpl) fifth;
                    Composer currentComposer = (Composer) composer;
                    ((Integer) value).getClass();
                    ButtonDefaults.render(spec, hint, shape, brush, body, currentComposer, ComposeUtils2.interleaveBits(changed | 1));
                    return unit;
                }
            case 4:
                {
                    String title = (String) first;
                    String subtitle = (String) second;
                    String hint = (String) third;
                    Modifier modifier = (Modifier) fourth;
                    String tag = (String) fifth;
                    Composer currentComposer = (Composer) composer;
                    ((Integer) value).getClass();
                    ChipDefaults.render(title, subtitle, hint, modifier, tag, currentComposer, ComposeUtils2.interleaveBits(changed | 1));
                    return unit;
                }
            default:
                {
                    // Every kind outside 0 to 4 lands here and casts its arguments for the
                    // animated-size call.
                    FlowRepository animatable = (FlowRepository) first;
                    MotionSpec spec = (MotionSpec) second;
                    Float from = (Float) third;
                    Float to = (Float) fourth;
                    ProcessState transition = (ProcessState) fifth;
                    Composer currentComposer = (Composer) composer;
                    ((Integer) value).getClass();
                    NavigationKt.applyAnimatedSize(animatable, spec, from, to, transition, currentComposer, ComposeUtils2.interleaveBits(changed | 1));
                    return unit;
                }
        }
    }

    /**
     * General constructor. The caller supplies kind directly, and the arguments are stored in
     * positional order, unlike the kind 1 constructor above.
     */
    public ComposableCall2(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int changed, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.changed = changed;
    }
}
