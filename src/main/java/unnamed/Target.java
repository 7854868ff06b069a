package unnamed;

/** The party a signer request is addressed to. */
public interface Target {
}
