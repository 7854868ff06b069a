package unnamed;

/** How often catalogs sync in the background; the periodic work never runs more often than every 15 minutes. */
public enum SyncInterval {
    Minutes15(15), Hour1(60), Hours6(360), Hours12(720), Hours24(1440);

    public static final ServiceTypeEntries entries = new ServiceTypeEntries(values());
    public final int minutes;

    SyncInterval(int minutes) {
        this.minutes = minutes;
    }

    /** The interval of minutes minutes: the shortest one at least that long (Hours24 past a day). */
    public static SyncInterval fromValue(int minutes) {
        for (SyncInterval interval : values()) {
            if (interval.minutes >= minutes) return interval;
        }
        return Hours24;
    }
}
