package unnamed;

/** Branch table of SourceLabel's source-name rule, indexed by a SourceKind's ordinal: F-Droid is 1 (repo/packages paths), the forges with owner/name paths follow. */
public final class SourceKindSwitchMap {
    public static final int[] $SwitchMap$unnamed$SourceKind = new int[SourceKind.values().length];

    static {
        $SwitchMap$unnamed$SourceKind[SourceKind.FDroid.ordinal()] = 1;
        $SwitchMap$unnamed$SourceKind[SourceKind.GitHub.ordinal()] = 2;
        $SwitchMap$unnamed$SourceKind[SourceKind.GitLab.ordinal()] = 3;
        $SwitchMap$unnamed$SourceKind[SourceKind.Codeberg.ordinal()] = 4;
    }

    private SourceKindSwitchMap() {
    }
}
