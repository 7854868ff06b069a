package unnamed;

/** The owner of RetryContinuation's suspend call; nothing builds one and no file shows its body. */
public final class RetryHandler {
    public static Object clearLocalStorage(RetryHandler owner, Continuation continuation) {
        throw new IllegalStateException("RetryHandler.clearLocalStorage is reached by no file: nothing builds RetryContinuation");
    }
}
