/*
 * FlagEvent carrying a duration in milliseconds and an enabled flag, both fixed at construction.
 */
package unnamed;

public final class TimedFlag extends FlagEvent {
    public final long durationMillis;
    public final boolean enabled;

    public TimedFlag(long durationMillis, boolean enabled) {
        this.durationMillis = durationMillis;
        this.enabled = enabled;
    }
}
