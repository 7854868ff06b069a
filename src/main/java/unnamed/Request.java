package unnamed;

import java.util.Set;

/**
 * A relay query configuration with where it is answered (ProfileInstallerResultHandler's builders, the first commit's
 * form of StringUtils.createLocalAndRemote; the app builds RelayQueryConfig): the policy, the relays, the cache time,
 * whether the store is read too, and the result factory.
 */
public final class Request {
    public final Source source;
    public final Object policy;
    public final Set relays;
    public final Object cacheTtl;
    public final boolean localAndRemote;
    public final Object resultFactory;

    public Request(Source source, Object policy, Set relays, Object cacheTtl, boolean localAndRemote, Object resultFactory) {
        this.source = source;
        this.policy = policy;
        this.relays = relays;
        this.cacheTtl = cacheTtl;
        this.localAndRemote = localAndRemote;
        this.resultFactory = resultFactory;
    }
}
