package unnamed;

/** A target parsed from an intent or a nostr:/web link (app, stack, profile, web, updates). */
public interface DeepLink {
    Companion Companion = new Companion();

    final class Companion {
    }
}
