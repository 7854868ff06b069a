/*
 * A PolicyFlags subclass that only forwards its limit and two flags to the parent constructor.
 */
package unnamed;

/** The default PolicyFlags (PolicyFlags.DEFAULT_OPTIONS). */
public final class DefaultPolicyFlags extends PolicyFlags {
    public DefaultPolicyFlags(int limit, boolean compact, boolean expanded) {
        super(limit, compact, expanded);
    }
}
