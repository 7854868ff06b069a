package unnamed;

/** Holds an optional token; MultiTask kind 0 runs its fallback action only while there is none. */
public final class TokenHolder {
    public volatile String token;
}
