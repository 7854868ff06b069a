/*
 * Coroutine job type that only forwards its context and active flag to CoroutineBase.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public class ContentSheet extends CoroutineBase implements AwaitableJob {
    public ContentSheet(CoroutineContext context, boolean active) {
        super(context, active);
    }
}
