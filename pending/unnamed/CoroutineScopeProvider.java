package unnamed;

/**
 * Implementations are passed as-is to m9.G in TaskAction kind 10.
 */
public interface CoroutineScopeProvider {
    RetryPolicy getScope();
}
