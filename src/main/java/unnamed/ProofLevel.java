package unnamed;

/** How an app release's origin is proven: by its developer's signature, not at all, or only by a catalog index. */
public enum ProofLevel {
    Verified, Missing, Indexed
}
