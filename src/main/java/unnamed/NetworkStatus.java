package unnamed;

/** Where the Tor network stands; Ready and Dormant can carry traffic. */
public enum NetworkStatus {
    Stopped, Bootstrapping, Ready, Dormant, Failed;

    public boolean isConnected() {
        return this == Ready || this == Dormant;
    }
}
