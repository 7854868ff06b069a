package unnamed;

/** Completion handler of a sheet's hide job: once the job ends, however it ends, onDone runs. */
public final class ErrorCallback implements Function1 {
    public final int kind;
    public final Function0 onDone;

    public ErrorCallback(int kind, Function0 onDone) {
        this.kind = kind;
        this.onDone = onDone;
    }

    @Override
    public Object invoke(Object cause) {
        onDone.invoke();
        return Unit.INSTANCE;
    }
}
