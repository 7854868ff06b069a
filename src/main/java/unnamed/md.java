package unnamed;

/** Lambdas of several kinds merged into one class. Kind 1: sends value on the channel; 10 shows a tooltip. */
public final class md implements Function0 {
    public final Object first;
    public final Object second;
    public final int kind;

    public md(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
                ((ChannelHandle) first).c(second);
                return Unit.INSTANCE;
            case 10:
                // A tooltip's long-click action: the show is launched and true returned at once.
                Launchers.G((CoroutineScopeProvider) first, null, null, new rt((ko3) second, null, 0), 3);
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("md kind " + kind);
        }
    }
}
