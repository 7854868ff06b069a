package unnamed;

/**
 * The modifier of an activity line's commented app name, made from its spec (u73). Only
 * ActivityItemContent builds one, and nothing builds that; it leaves the text as it is.
 */
public final class v73 implements Modifier {
    public final u73 spec;

    public v73(u73 spec) {
        this.spec = spec;
    }
}
