package unnamed;

/**
 * Adds no behavior. It passes the context and active flag to CoroutineBase.
 */
public class ContentSheet extends CoroutineBase implements AwaitableJob {
    public ContentSheet(RetryPolicy context, boolean active) {
        super(context, active);
    }
}
