package unnamed;

public abstract class Constants {
    public static final vy EMPTY_STRING;

    static {
        vy empty = vy.k;
        EMPTY_STRING = PlatformHelper.decodeHex("");
    }
}
