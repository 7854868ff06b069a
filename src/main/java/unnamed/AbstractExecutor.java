/*
 * Abstract base that gives subclasses the java.util.concurrent.Executor type.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class AbstractExecutor implements Executor {
}
