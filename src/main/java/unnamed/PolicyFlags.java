/*
 * Holds two layout flags that must not both be true; the constructor enforces this through
 * ErrorLogger.illegalArgument. The static block builds three instances, so the check runs for each
 * of them.
 */
package unnamed;

public class PolicyFlags {
    public final boolean compact;
    public final boolean expanded;

    public static final DefaultPolicyFlags DEFAULT_OPTIONS = new DefaultPolicyFlags(-1, false, false);

    static {
        new PolicyFlags(-1, true, false);
        new PolicyFlags(76, false, true);
        new PolicyFlags(64, false, true);
    }

    public PolicyFlags(int limit, boolean compact, boolean expanded) {
        this.compact = compact;
        this.expanded = expanded;
        // compact and expanded exclude each other
        if (compact && expanded) {
            ErrorLogger.illegalArgument("Failed requirement.");
            throw null;
        }
    }
}
