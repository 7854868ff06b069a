package unnamed;

/**
 * What the app's coroutine exception handler attaches to a failure (kind 14: the error reporter
 * and the prior handler's context). Not reached: nothing builds ExceptionHandlerChain.
 */
public final class ReportingAction implements Function0 {
    public final Object reporter;
    public final Object priorHandler;
    public final int kind;

    public ReportingAction(Object reporter, Object priorHandler, int kind) {
        this.reporter = reporter;
        this.priorHandler = priorHandler;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new IllegalStateException("ReportingAction kind " + kind + " is reached by no file: nothing builds ExceptionHandlerChain");
    }
}
