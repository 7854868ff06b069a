package unnamed;

/** What a diagnostics report states about the catalog: the network mode and the catalog screen's state. */
public final class DiagnosticsStatus {
    public final Object network;
    public final Object catalogScreen;

    public DiagnosticsStatus(Object network, Object catalogScreen) {
        this.network = network;
        this.catalogScreen = catalogScreen;
    }
}
