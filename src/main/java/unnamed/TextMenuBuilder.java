package unnamed;

/** Collects the items of a text context menu in order (a); separator() puts a divider between groups. */
public final class TextMenuBuilder {
    /** The divider item. */
    public static final Object SEPARATOR = new Object();
    public final l52 a = new l52();

    public void separator() {
        a.a(SEPARATOR);
    }

    public void a() {
        separator();
    }
}
