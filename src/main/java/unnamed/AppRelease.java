package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * One app of a catalog, as a row of the apps table: the row key (catalog bytes then the app id's
 * bytes), the catalog, the app id (its package name), the signing certificate's hash, the app
 * event's time and keys, name, summary, repository, version, version code, channel and the metadata
 * markdown. Callers read the app id also as id, packageId and packageName, the row key also as
 * values, the certificate hash also as signingCertificate, the metadata also as markdown and the name as title.
 */
public final class AppRelease {
    public final byte[] rowId, values;
    public final long catalogId;
    public final String appId, id, packageId, packageName;
    public final String certificateHash, signingCertificate;
    public final long createdAt;
    public final String pubkey, eventPubkey, name, title, summary, repository, version;
    public final long versionCode;
    public final String channel, metadata, markdown;

    public AppRelease(byte[] rowId, long catalogId, String appId, String certificateHash, long createdAt,
            String pubkey, String eventPubkey, String name, String summary, String repository, String version,
            long versionCode, String channel, String metadata) {
        this(rowId, catalogId, appId, certificateHash, createdAt, pubkey, eventPubkey, name, summary, repository, version,
                versionCode, channel, metadata, null);
    }

    /** A row with the catalog's cached icon file of the app (null when the catalog gave none). */
    public AppRelease(byte[] rowId, long catalogId, String appId, String certificateHash, long createdAt,
            String pubkey, String eventPubkey, String name, String summary, String repository, String version,
            long versionCode, String channel, String metadata, java.io.File iconFile) {
        this.iconFile = this.file = this.iconKey = iconFile;
        this.fallbackLabel = appId;
        this.app = this;
        this.displayHost = kotlin.LazyKt.lazy(this::downloadHost);
        this.rowId = this.values = rowId;
        this.catalogId = catalogId;
        this.appId = this.id = this.packageId = this.packageName = appId;
        this.certificateHash = this.signingCertificate = certificateHash;
        this.createdAt = createdAt;
        this.pubkey = pubkey;
        this.eventPubkey = eventPubkey;
        this.name = this.title = this.appName = name;
        this.summary = summary;
        this.repository = repository;
        this.version = version;
        this.versionCode = versionCode;
        this.channel = channel;
        this.metadata = this.markdown = metadata;
        this.json = this.data = this.extras = this.tags = parseMetadata(metadata);
        this.content = metadata;
        this.author = pubkey;
        this.identifier = appId;
        this.label = this.displayName = name;
        this.iconUrl = nonBlank("icon");
        this.url = nonBlank("url");
    }

    public String getAppId() {
        return appId;
    }

    public String authorPubkey() {
        return pubkey;
    }

    public String getPubkey() {
        return pubkey;
    }

    public String getPackageName() {
        return appId;
    }

    public String version() {
        return version;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AppRelease)) return false;
        AppRelease a = (AppRelease) o;
        return Arrays.equals(rowId, a.rowId) && catalogId == a.catalogId && createdAt == a.createdAt
                && versionCode == a.versionCode && appId.equals(a.appId) && Objects.equals(certificateHash, a.certificateHash)
                && Objects.equals(pubkey, a.pubkey) && Objects.equals(eventPubkey, a.eventPubkey) && name.equals(a.name)
                && Objects.equals(summary, a.summary) && Objects.equals(repository, a.repository)
                && Objects.equals(version, a.version) && Objects.equals(channel, a.channel)
                && Objects.equals(metadata, a.metadata);
    }

    @Override
    public int hashCode() {
        return Objects.hash(Arrays.hashCode(rowId), catalogId, appId, certificateHash, createdAt, pubkey, eventPubkey,
                name, summary, repository, version, versionCode, channel, metadata);
    }

    @Override
    public String toString() {
        return "AppRelease(appId=" + appId + ", catalogId=" + catalogId + ", name=" + name + ", version=" + version
                + ", versionCode=" + versionCode + ", channel=" + channel + ", createdAt=" + createdAt + ")";
    }

    /**
     * The signing certificate hashes: the current one first, then the earlier ones that the
     * metadata lists as apk_certificate_ancestor.
     */
    public List<String> certificateHashes() {
        List<String> hashes = new ArrayList<>();
        if (certificateHash != null) hashes.add(certificateHash);
        JSONArray ancestors = json.optJSONArray("apk_certificate_ancestor");
        try {
            for (int i = 0; ancestors != null && i < ancestors.length(); i++) {
                hashes.add(ancestors.getString(i));
            }
        } catch (JSONException e) {
            // A null entry ends the list; the hashes read so far stand.
        }
        return hashes;
    }

    /** The metadata as a JSON object (also data, extras); empty when there is none or it is not a JSON object. */
    public final JSONObject json, data, extras, tags;

    private static JSONObject parseMetadata(String metadata) {
        if (metadata != null) {
            try {
                return new JSONObject(metadata);
            } catch (JSONException e) {
                // Not a JSON object: read as no metadata.
            }
        }
        return new JSONObject();
    }

    /** The name under the copy action's name for it (MultiTask kind 12's clip label). */
    public final String appName;

    /** The metadata text as the details screen parses it (content), the publisher (author) and the app id (identifier). */
    public final String content, author, identifier;
    /** The name as the stacks, install screen and installer read it. */
    public final String label, displayName;
    /** The icon's URL and the app's web page from the metadata (icon, url); null when blank. */
    public final String iconUrl, url;

    public String iconUrl() {
        return iconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String iconSource() {
        return iconUrl;
    }

    /** The APK's SHA-256 (the asset's x tag, apk_hash); null when blank. */
    public String apkSha256() {
        return nonBlank("apk_hash");
    }

    /** The id of the release event this row was built from; null when blank. */
    public String releaseId() {
        return nonBlank("release_event_id");
    }

    /** The permissions the metadata lists, trimmed, blank ones left out. */
    public List<String> permissionNames() {
        List<String> names = new ArrayList<>();
        JSONArray permissions = json.optJSONArray("permissions");
        for (int i = 0; permissions != null && i < permissions.length(); i++) {
            String name = permissions.optString(i).trim();
            if (!name.isEmpty()) names.add(name);
        }
        return names;
    }

    private String nonBlank(String key) {
        String value = json.optString(key);
        return value.trim().isEmpty() ? null : value;
    }

    /** The cached icon file (also file, iconKey); null when there is none. */
    public final java.io.File iconFile, file, iconKey;
    /** The label shown when the name is missing: the app id. */
    public final String fallbackLabel;
    /** The release itself, as the update lists read their entries (entry.app). */
    public final AppRelease app;

    /** The key its author's profile is stored under (the pubkey); null when unknown. */
    public String lookupKey() {
        return pubkey;
    }

    /**
     * Verified when a certificate proof names the developer (the pubkey column is only set then),
     * Indexed when only the app event's signer (a catalog's index) backs the row, else Missing.
     */
    public ProofLevel getProofLevel() {
        if (pubkey != null) return ProofLevel.Verified;
        return eventPubkey != null ? ProofLevel.Indexed : ProofLevel.Missing;
    }

    public ProofLevel verification() {
        return getProofLevel();
    }

    public ProofLevel verificationStatus() {
        return getProofLevel();
    }

    public ProofLevel getKind() {
        return getProofLevel();
    }

    /** The key that published the app event, which the header names as its source. */
    public String getSource() {
        return eventPubkey;
    }

    /** The developer's key that the certificate proof names; null when there is none. */
    public String signerKey() {
        return pubkey;
    }

    /** Whether only a catalog's index, not the developer's proof, backs the release. */
    public boolean isCatalogSigned() {
        return getProofLevel() == ProofLevel.Indexed;
    }

    /** Whether the app's APK is not known yet (no signing certificate), as listed apps must have one. */
    public boolean isPending() {
        return certificateHash == null;
    }

    /** The host of the metadata's download link (without "www."), computed once; empty when there is none. */
    public final kotlin.Lazy<String> displayHost;

    private String downloadHost() {
        String link = nonBlank("download_url");
        String host = link == null ? null : android.net.Uri.parse(link).getHost();
        if (host == null) return "";
        return host.startsWith("www.") ? host.substring(4) : host;
    }
}
