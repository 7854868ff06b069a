package unnamed;

/** Branch table of AppDetailSectionsKt's comments section, indexed by a LoadIssue's ordinal. */
public final class AppDetailSectionsWhenMappings {
    public static final int[] $SwitchMap$unnamed$ProofLevel = new int[LoadIssue.values().length];

    static {
        $SwitchMap$unnamed$ProofLevel[LoadIssue.RelaysUnreachable.ordinal()] = 1;
        $SwitchMap$unnamed$ProofLevel[LoadIssue.TimedOut.ordinal()] = 2;
    }
}
