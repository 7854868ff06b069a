package unnamed;

import java.io.Closeable;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * A dispatcher that runs on an executor it owns; close shuts the executor down.
 */
public abstract class ExecutorBackedDispatcher extends CoroutineDispatcher implements Closeable {
    @Override
    public abstract void close();
}
