package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.concurrent.CancellationException;

/**
 * Where one catalog import (CatalogSaver) writes its listings: the database and catalog row it
 * writes to (a and b are the same under their short names), and what the import collects on the
 * way (errors, warnings, trust changes to queue, deleted and active app ids, listing names).
 * Each step runs through guard under a label: a failing step is recorded in errors as
 * "label: message" (the class name when there is no message, as catalog sync records its
 * errors) and the import goes on with the next.
 */
public final class ListingSink {
    public final Object resolver;
    public final Database database, a;
    public final CatalogInfo catalog, info;
    public final CatalogRowId b;
    /** The catalog's key (hex): stack events must be signed by it, and it signs the listings. */
    public final String catalogKey, signerPubkey;
    public final Object log;
    public final long epochLimit;
    /** epochLimit under MultiTask's name: the import's time (CatalogClient passes its clock's now). */
    public final long timestamp;
    public final ArrayList extraUrls;
    public final LinkedHashSet<String> errors = new LinkedHashSet<>();
    public final ArrayList<String> warnings = new ArrayList<>();
    public final LinkedHashMap pendingTrust = new LinkedHashMap();
    public final LinkedHashSet deletedAppIds = new LinkedHashSet();
    public final HashSet activeKeys = new HashSet();
    public final ArrayList pendingNames = new ArrayList();
    public final LinkedHashMap cache = new LinkedHashMap();
    /** What this device runs (the ABIs and SDK level that APK assets are filtered by). */
    public final DeviceInfo device = new DeviceInfo(java.util.Arrays.asList(android.os.Build.SUPPORTED_ABIS), android.os.Build.VERSION.SDK_INT);
    /** The catalog's file fetcher (an avatar's name to its file in the avatar cache beside the database) and the platform the sync runs for. */
    public Fetcher fetcher;
    public DeviceProfile profile = new DeviceProfile();

    public ListingSink(Object resolver, Database database, CatalogInfo catalog, Object log, long epochLimit, ArrayList extraUrls) {
        this.resolver = resolver;
        this.database = this.a = database;
        this.catalog = this.info = catalog;
        this.b = new CatalogRowId(catalog.id);
        this.catalogKey = this.signerPubkey = catalog.manifestPubkey;
        this.log = log;
        this.epochLimit = this.timestamp = epochLimit;
        this.extraUrls = extraUrls;
        java.io.File avatars = new java.io.File(new java.io.File(database.connection.db.getPath()).getParentFile(), "avatars");
        this.fetcher = name -> {
            avatars.mkdirs();
            return new java.io.File(avatars, (String) name);
        };
    }

    /** Runs step; true when it finished, false when it failed (the failure is in errors). */
    public boolean guard(String label, Function0 step) {
        try {
            step.invoke();
            return true;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            errors.add(label + ": " + (e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName()));
            return false;
        }
    }

    public boolean runTask(String label, Function0 step) {
        return guard(label, step);
    }

    public boolean attempt(String label, Function0 step) {
        return guard(label, step);
    }

    public boolean submit(String label, Function0 step) {
        return guard(label, step);
    }
}
