package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ExceptionHandlerChain extends AbstractContextElement implements ExceptionHandler {
    public final ErrorReporter errorReporter;
    public final LazyContextHolder priorHandler;

    public ExceptionHandlerChain(ErrorReporter errorReporter, LazyContextHolder priorHandler) {
        // Registers under HANDLER_KEY, the same key used below to look up the upstream handler.
        super(WindowBounds.HANDLER_KEY);
        this.errorReporter = errorReporter;
        this.priorHandler = priorHandler;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) throws Throwable {
        LazyContextHolder priorHandler;
        // Report the exception to the error reporter first.
        SignatureUtils.attachSuppressed(exception, new ReportingAction(errorReporter, priorHandler = this.priorHandler, 14));
        // Hand it on to the upstream handler, or rethrow when there is none.
        ExceptionHandler upstream = (ExceptionHandler) priorHandler.context.get(WindowBounds.HANDLER_KEY);
        if (upstream == null) {
            throw exception;
        }
        upstream.handleException(context, exception);
    }
}
