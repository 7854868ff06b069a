package unnamed;

/** How often app updates are checked in the background; Never turns the check off. */
public enum UpdateInterval {
    Never(0), Hour1(60), Hours6(360), Hours12(720), Daily(1440), Weekly(10080);

    public static final ServiceTypeEntries entries = new ServiceTypeEntries(values());
    public final int minutes;
    /** The work interval in hours (AppWorkScheduler's update schedule). */
    public final long hours;

    UpdateInterval(int minutes) {
        this.minutes = minutes;
        this.hours = minutes / 60;
    }

    /** The interval of hours hours: the shortest one at least that long (Never for none, Weekly past a week). */
    public static UpdateInterval fromHours(int hours) {
        if (hours <= 0) return Never;
        for (UpdateInterval interval : values()) {
            if (interval != Never && interval.minutes >= hours * 60) return interval;
        }
        return Weekly;
    }
}
