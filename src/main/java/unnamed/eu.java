package unnamed;

/** A signed unit constant (-1 or +1), as ComposeUtils2 keeps one of each. */
public final class eu {
    public final int sign;

    public eu(int sign) {
        this.sign = sign;
    }
}
