package unnamed;

import java.util.LinkedHashMap;

/**
 * Records one listed app's artifact files from a catalog bundle (kind 2, run by ListingSink.guard
 * under "files for <app id>", after the listings are stored): its icon becomes the cached asset
 * <icon hash>.webp under the catalog's id in the store's icons directory, and the app row's
 * icon_hash (what ResultKt.readApp reads). Its about, security, trust and vector members have no
 * reader in the store yet, so they are not kept.
 */
public final class FileFetchBlock implements Function0 {
    public final SqlConnection connection;
    public final AppArtifact artifact;
    public final CatalogInfo catalog;
    public final LinkedHashMap cache;
    public final Fetcher fetcher;
    public final int kind;

    public FileFetchBlock(SqlConnection connection, AppArtifact artifact, CatalogInfo catalog, LinkedHashMap cache, Fetcher fetcher, int kind) {
        this.connection = connection;
        this.artifact = artifact;
        this.catalog = catalog;
        this.cache = cache;
        this.fetcher = fetcher;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        byte[] webp = artifact.webp;
        if (webp == null) {
            return Unit.INSTANCE;
        }
        byte[] hash;
        try {
            hash = java.security.MessageDigest.getInstance("SHA-256").digest(webp);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        java.io.File icons = new java.io.File(new java.io.File(connection.db.getPath()).getParentFile(), "icons");
        java.io.File file = new java.io.File(icons, catalog.id + "/" + Encoding.encode(hash) + ".webp");
        if (!file.exists()) {
            file.getParentFile().mkdirs();
            try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
                out.write(webp);
            } catch (java.io.IOException e) {
                throw new IllegalStateException("icon " + artifact.appId + ": " + e.getMessage(), e);
            }
        }
        try (SqliteStatement statement = connection.prepare("UPDATE apps SET icon_hash = ? WHERE catalog_id = ? AND app_id = ?")) {
            statement.bindBlob(hash, 1);
            statement.bindLong(catalog.id, 2);
            statement.bindText(3, artifact.appId);
            statement.step();
        }
        return Unit.INSTANCE;
    }
}
