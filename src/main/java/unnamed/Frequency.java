package unnamed;

/** How often background update checks run; value is the stored setting, hours the work interval. */
public enum Frequency {
    Never(0),
    Hourly(1),
    Every6Hours(6),
    Every12Hours(12),
    Daily(24),
    Weekly(168);

    public static final ServiceTypeEntries entries = new ServiceTypeEntries(values());
    public final int value;
    public final long hours;

    Frequency(int hours) {
        this.value = hours;
        this.hours = hours;
    }
}
