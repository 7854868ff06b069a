package unnamed;

/** The companion object of the packed duration sp0 (sp0.i); callers only load it. */
public final class k3 {
}
