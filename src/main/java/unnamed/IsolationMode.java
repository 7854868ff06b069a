package unnamed;

/**
 * How a Tor socket's streams are isolated from others' circuits (TorSocketImpl): its ordinal is
 * what crosses to Arti's native connect. TorManager asks for one per client it builds.
 */
public enum IsolationMode {
    /** The catalog's calls and relay sockets (TorManager's clients): they may share circuits. */
    Shared,
    /** Redirect-following downloads (TorManager's redirectClients: APKs from other hosts): circuits of their own. */
    Downloads
}
