package unnamed;

/**
 * Where the app's exception handler (ExceptionHandlerChain) reports a coroutine failure before
 * handing it on; the report is attached to the failure (ReportingAction kind 14).
 */
public final class ErrorReporter {
}
