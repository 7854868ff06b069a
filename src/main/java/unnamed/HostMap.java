package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** Host names by the address text they were resolved to, so a Tor socket asks for the name, not the address. */
public final class HostMap {
    public static final ConcurrentHashMap resolvedHosts = new ConcurrentHashMap();

    private HostMap() {
    }
}
