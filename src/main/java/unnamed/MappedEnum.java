package unnamed;

/** The enum whose ordinals EnumSwitchMap maps (nothing reads that map); no first-commit file names its constants. */
public final class MappedEnum {
    private MappedEnum() {
    }

    public static MappedEnum[] values() {
        throw new IllegalStateException("MappedEnum is reached by no file: nothing reads EnumSwitchMap");
    }
}
