package unnamed;

/**
 * The prefetch handle provider held by a lazy layout's prefetch state (sq1.c): a is whether it
 * is active; CleanupTask kind 9 clears it before dropping the provider.
 */
public final class ql0 {
    public boolean a = true;
}
