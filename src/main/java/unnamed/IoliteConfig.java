/*
 * Immutable settings object: the constructor fixes every timeout, capacity and byte limit except
 * the five values passed in (indexer relays, relay monitors, monitor relays, the social flag and
 * the log sink). The member and byte limits are also handed to CatalogConfig through super, and
 * lastSync and downloadOptions repeat the compressed cap under other names. toString, hashCode and
 * equals each walk the same 26 fields in declaration order. All three leave out lastSync and
 * downloadOptions, which always equal maxCompressedBytes. The getters at the end expose a few
 * fields under the names other callers read.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * Declared final, so no subclass can add fields that equals and hashCode would not see.
 */
public final class IoliteConfig extends CatalogConfig {
    public final String databaseName;
    public final long oneShotTimeout;
    public final long eoseGrace;
    public final int ingestionCapacity;
    public final long expirationSweepInterval;
    public final int ingestBatchSize;
    public final long ingestFlushInterval;
    public final Map pruneRules;
    public final long relayListCacheFor;
    public final long relayListTimeout;
    /**
     * Raw Set, but getIndexRelays casts it unchecked to Set<CatalogNameKey>, so every element
     * stored here must be a CatalogNameKey or readers fail with ClassCastException while
     * iterating.
     */
    public final Set indexerRelays;
    public final int maxConnections;
    public final int maxRelaysPerUser;
    public final long firstResponseTimeout;
    public final Liveness liveness;
    public final Set relayMonitors;
    public final Set monitorRelays;
    public final long relayReportMaxAge;
    public final boolean social;
    public final long walletTimeout;
    public final long maxCompressedBytes;
    public final long maxUncompressedBytes;
    public final int maxMembers;
    public final long maxJsonLineBytes;
    public final long maxIconBytes;
    public final LogSink log;

    /**
     * Only these five values differ between instances, and the Sets are stored by reference as
     * passed. hashCode calls hashCode on indexerRelays, relayMonitors, monitorRelays and log
     * directly, so these must be non-null for hashing.
     */
    public IoliteConfig(Set indexerRelays, Set relayMonitors, Set monitorRelays, boolean social, LogSink log) {
        // As the bundle reader's CatalogConfig: maxMembers entries, maxUncompressedBytes per entry, maxCompressedBytes in all.
        super(300_000, 2_147_483_648L, 268_435_456L);
        this.databaseName = "welsalio.db";
        this.oneShotTimeout = xn.R(30, vp0.SECONDS);
        this.eoseGrace = xn.R(200, vp0.MILLISECONDS);
        this.ingestionCapacity = 1024;
        this.expirationSweepInterval = xn.R(1, vp0.MINUTES);
        this.ingestBatchSize = 100;
        this.ingestFlushInterval = xn.R(250, vp0.MILLISECONDS);
        this.relayListCacheFor = xn.R(6, vp0.HOURS);
        this.relayListTimeout = xn.R(10, vp0.SECONDS);
        this.maxConnections = 12;
        this.maxRelaysPerUser = 3;
        this.firstResponseTimeout = xn.R(10, vp0.SECONDS);
        this.relayReportMaxAge = xn.R(12, vp0.HOURS);
        this.walletTimeout = xn.R(60, vp0.SECONDS);
        // 268_435_456 = 256 × 1024 × 1024, i.e. 256 MiB; it must match the third super argument.
        this.maxCompressedBytes = 268_435_456L;
        // These two read this.maxCompressedBytes, so they must stay after the line above, because
        // Java rejects reading a final field before it is assigned.
        this.lastSync = this.maxCompressedBytes;
        this.downloadOptions = this.maxCompressedBytes;
        // 2_147_483_648 = 2^31, i.e. 2 GiB, one past Integer.MAX_VALUE, so this limit needs a
        // long; it must match the second super argument.
        this.maxUncompressedBytes = 2_147_483_648L;
        // Matches the first super argument; changing one of these three limits without the super
        // call leaves CatalogConfig and these fields disagreeing.
        this.maxMembers = 300_000;
        // 524_288 = 512 × 1024, i.e. 512 KiB per JSON line.
        this.maxJsonLineBytes = 524_288L;
        // 262_144 = 256 × 1024, i.e. 256 KiB per icon.
        this.maxIconBytes = 262_144L;
        
        this.pruneRules = EmptyMap.h;
        this.liveness = new Liveness();
        this.indexerRelays = indexerRelays;
        this.relayMonitors = relayMonitors;
        this.monitorRelays = monitorRelays;
        this.social = social;
        this.log = log;
    }

    @Override
    public String toString() {
        // lastSync and downloadOptions are not printed, since they only repeat maxCompressedBytes.
        return "IoliteConfig(databaseName=" + this.databaseName + ", oneShotTimeout=" + sp0.k(this.oneShotTimeout) + ", eoseGrace=" + sp0.k(this.eoseGrace) + ", ingestionCapacity=" + this.ingestionCapacity + ", expirationSweepInterval=" + sp0.k(this.expirationSweepInterval) + ", ingestBatchSize=" + this.ingestBatchSize + ", ingestFlushInterval=" + sp0.k(this.ingestFlushInterval) + ", pruneRules=" + this.pruneRules + ", relayListCacheFor=" + sp0.k(this.relayListCacheFor) + ", relayListTimeout=" + sp0.k(this.relayListTimeout) + ", indexerRelays=" + this.indexerRelays + ", maxConnections=" + this.maxConnections + ", maxRelaysPerUser=" + this.maxRelaysPerUser + ", firstResponseTimeout=" + sp0.k(this.firstResponseTimeout) + ", liveness=" + this.liveness + ", relayMonitors=" + this.relayMonitors + ", monitorRelays=" + this.monitorRelays + ", relayReportMaxAge=" + sp0.k(this.relayReportMaxAge) + ", social=" + this.social + ", walletTimeout=" + sp0.k(this.walletTimeout) + ", maxCompressedBytes=" + this.maxCompressedBytes + ", maxUncompressedBytes=" + this.maxUncompressedBytes + ", maxMembers=" + this.maxMembers + ", maxJsonLineBytes=" + this.maxJsonLineBytes + ", maxIconBytes=" + this.maxIconBytes + ", log=" + this.log + ")";
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order as equals: start from databaseName's hash times 31,
        // then each step mixes in one field with multiplier 31. The last field, log, is added
        // without a final multiply.
        int result = this.databaseName.hashCode() * 31;
        result = Concat.mixLong(this.oneShotTimeout, result, 31);
        result = Concat.mixLong(this.eoseGrace, result, 31);
        result = Formatter2.hashIntMix(this.ingestionCapacity, result, 31);
        result = Concat.mixLong(this.expirationSweepInterval, result, 31);
        result = Formatter2.hashIntMix(this.ingestBatchSize, result, 31);
        result = Concat.mixLong(this.ingestFlushInterval, result, 31);
        result = Concat.mixMap(this.pruneRules, result, 31);
        result = Concat.mixLong(this.relayListCacheFor, result, 31);
        result = Concat.mixLong(this.relayListTimeout, result, 31);
        // Collection and object fields are added through their own hashCode, so a null
        // indexerRelays, liveness, relayMonitors, monitorRelays or log throws NullPointerException
        // here.
        result = (this.indexerRelays.hashCode() + result) * 31;
        result = Formatter2.hashIntMix(this.maxConnections, result, 31);
        result = Formatter2.hashIntMix(this.maxRelaysPerUser, result, 31);
        result = Concat.mixLong(this.firstResponseTimeout, result, 31);
        result = (this.liveness.hashCode() + result) * 31;
        result = (this.relayMonitors.hashCode() + result) * 31;
        result = (this.monitorRelays.hashCode() + result) * 31;
        // relayReportMaxAge is mixed first and social second in one statement, keeping the same
        // order as equals.
        result = Concat.mixBoolean(Concat.mixLong(this.relayReportMaxAge, result, 31), 31, this.social);
        result = Concat.mixLong(this.walletTimeout, result, 31);
        result = Concat.mixLong(this.maxCompressedBytes, result, 31);
        result = Concat.mixLong(this.maxUncompressedBytes, result, 31);
        result = Formatter2.hashIntMix(this.maxMembers, result, 31);
        result = Concat.mixLong(this.maxJsonLineBytes, result, 31);
        result = Concat.mixLong(this.maxIconBytes, result, 31);
        return this.log.hashCode() + result;
    }

    @Override
    public boolean equals(Object object) {
        // Identity short-circuit first; instanceof then rejects null and every other type, and the
        // class being final keeps the check symmetric.
        if (this == object) return true;
        if (!(object instanceof IoliteConfig)) return false;
        IoliteConfig that = (IoliteConfig) object;
        // Each field is checked in declaration order and the first difference returns false.
        // Duration fields go through sp0.d, plain counts through !=.
        if (!SignatureUtils.equalsNullSafe(this.databaseName, that.databaseName)) return false;
        if (!sp0.d(this.oneShotTimeout, that.oneShotTimeout)) return false;
        if (!sp0.d(this.eoseGrace, that.eoseGrace)) return false;
        if (this.ingestionCapacity != that.ingestionCapacity) return false;
        if (!sp0.d(this.expirationSweepInterval, that.expirationSweepInterval)) return false;
        if (this.ingestBatchSize != that.ingestBatchSize) return false;
        if (!sp0.d(this.ingestFlushInterval, that.ingestFlushInterval)) return false;
        if (!SignatureUtils.equalsNullSafe(this.pruneRules, that.pruneRules)) return false;
        if (!sp0.d(this.relayListCacheFor, that.relayListCacheFor)) return false;
        if (!sp0.d(this.relayListTimeout, that.relayListTimeout)) return false;
        if (!SignatureUtils.equalsNullSafe(this.indexerRelays, that.indexerRelays)) return false;
        if (this.maxConnections != that.maxConnections) return false;
        if (this.maxRelaysPerUser != that.maxRelaysPerUser) return false;
        if (!sp0.d(this.firstResponseTimeout, that.firstResponseTimeout)) return false;
        if (!SignatureUtils.equalsNullSafe(this.liveness, that.liveness)) return false;
        if (!SignatureUtils.equalsNullSafe(this.relayMonitors, that.relayMonitors)) return false;
        if (!SignatureUtils.equalsNullSafe(this.monitorRelays, that.monitorRelays)) return false;
        if (!sp0.d(this.relayReportMaxAge, that.relayReportMaxAge)) return false;
        if (this.social != that.social) return false;
        if (!sp0.d(this.walletTimeout, that.walletTimeout)) return false;
        // The byte limits are plain longs compared with != directly, unlike the duration fields
        // above.
        if (this.maxCompressedBytes != that.maxCompressedBytes) return false;
        if (this.maxUncompressedBytes != that.maxUncompressedBytes) return false;
        if (this.maxMembers != that.maxMembers) return false;
        if (this.maxJsonLineBytes != that.maxJsonLineBytes) return false;
        if (this.maxIconBytes != that.maxIconBytes) return false;
        if (!SignatureUtils.equalsNullSafe(this.log, that.log)) return false;
        return true;
    }

    /** The catalog client's names of these settings. */
    @SuppressWarnings("unchecked")
    public Set<CatalogNameKey> getIndexRelays() {
        return indexerRelays;
    }

    /**
     * Returns 100 in every instance, because the constructor fixes ingestBatchSize.
     */
    public int getFlushThreshold() {
        return ingestBatchSize;
    }

    /**
     * Returns 3 in every instance, because the constructor fixes maxRelaysPerUser.
     */
    public int getMaxOutboxRelays() {
        return maxRelaysPerUser;
    }

    public LogSink getLogger() {
        return log;
    }

    /** The compressed download cap (maxCompressedBytes) under the name CatalogDownloader's fetch reads (its maxBytes). */
    public final long lastSync;
    /** The same cap under the name the bundled-catalog fetch passes to its downloader. */
    public final long downloadOptions;
}
