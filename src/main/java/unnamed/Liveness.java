package unnamed;

/** Identity token of one config: equal only to itself. */
public final class Liveness {
}
