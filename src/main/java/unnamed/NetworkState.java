/*
 * Immutable snapshot of four network flags, set once in the constructor; NetworkMeteredController
 * makes work wait unless both isConnected and isMetered are true.
 */
package unnamed;

/** The device's network as the network constraints see it. */
public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }
}
