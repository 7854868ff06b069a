/*
 * Holds one shared log tag, built once through LogManager.tag from a fixed label.
 */
package unnamed;

public abstract class BatteryTrackerConstants {
    public static final String TAG = LogManager.tag("BatteryChrgTracker");
}
