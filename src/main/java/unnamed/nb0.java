package unnamed;

/** Companion of ConscryptPlatform. */
public final class nb0 {
}
