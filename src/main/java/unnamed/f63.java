package unnamed;

/** HTTP/2 SETTINGS: bit i of a says whether b[i] holds a value for setting i. */
public final class f63 {
    public int a;
    public final int[] b = new int[10];

    /** Stores value for setting id. */
    public f63 b(int id, int value) {
        if (id >= 0 && id < b.length) {
            a |= 1 << id;
            b[id] = value;
        }
        return this;
    }

    /** The initial flow-control window (setting 7), 65535 when unset. */
    public int a() {
        return (a & 1 << 7) != 0 ? b[7] : 65535;
    }
}
