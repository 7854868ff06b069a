/*
 * Composable lambda that calls ComposeUtils.BodyText with its seven stored values and the given
 * composer, then returns Unit.
 */
package unnamed;

public final class ProcessInvoker implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final TextStyle limit;
    public final FontWeight option;
    public final int retries;
    public final int timeout;
    public final int defaultMask;

    public ProcessInvoker(String text, Modifier modifier, TextStyle limit, FontWeight option, int retries, int timeout, int defaultMask) {
        this.text = text;
        this.modifier = modifier;
        this.limit = limit;
        this.option = option;
        this.retries = retries;
        this.timeout = timeout;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // timeout is OR-ed with 1 before interleaveBits, so its lowest bit is always set: 6
        // becomes 7, while 7 stays 7.
        ComposeUtils.BodyText(this.text, this.modifier, this.limit, this.option, this.retries, composer, ComposeUtils2.interleaveBits(this.timeout | 1), this.defaultMask);
        return Unit.a;
    }
}
