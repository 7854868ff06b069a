package unnamed;

/**
 * How a Tor socket's streams are isolated from others' circuits (TorSocketImpl): its ordinal is
 * what crosses to Arti's native connect. No first-commit file names a mode, so the constants
 * wait for the code that opens Tor sockets.
 */
public enum IsolationMode {
}
