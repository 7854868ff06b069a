package unnamed;

/** A label/value row of an app's details; link makes the value open it, flag 8 makes it copyable. */
public final class DetailRow {
    public final String label;
    public final String value;
    public final String link;
    public final boolean copyable;

    public DetailRow(String label, String value, String link, int flags) {
        this.label = label;
        this.value = value;
        this.link = link;
        this.copyable = (flags & 8) != 0;
    }
}
