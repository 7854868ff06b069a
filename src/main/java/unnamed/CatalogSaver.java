/*
 * Runs one save of a catalog against the database handle passed to invoke. It makes sure the
 * catalog row exists, stores the manifest key if none is stored yet, and reads the row back. It
 * then lets the supplied write function fill a ListingSink, handles the sink's pending trust
 * entries and finally stamps the new epoch. Each statement is prepared, used and closed before the
 * next is prepared. The sink's errors are copied into the shared errors set, and the database's
 * changes set gains Profiles and Catalogs flags.
 */
package unnamed;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class CatalogSaver implements Function1 {
    public final long catalogId;
    public final long epochLimit;
    public final LinkedHashSet errors;
    public final ArrayList extraUrls;
    public final CatalogLog log;
    public final String manifestPubkeyHex;
    public final long newEpoch;
    public final Function1 write;
    public final CatalogStore resolver;

    public CatalogSaver(long catalogId, CatalogStore resolver, CatalogLog log, long epochLimit, ArrayList extraUrls, Function1 write, LinkedHashSet errors, String manifestPubkeyHex, long newEpoch) {
        this.catalogId = catalogId;
        this.resolver = resolver;
        this.log = log;
        this.epochLimit = epochLimit;
        this.extraUrls = extraUrls;
        this.write = write;
        this.errors = errors;
        this.manifestPubkeyHex = manifestPubkeyHex;
        this.newEpoch = newEpoch;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            long catalogId = this.catalogId;
            String manifestPubkeyHex = this.manifestPubkeyHex;
            long newEpoch = this.newEpoch;
            Database database = (Database) obj;
            EnumSet changes = database.changes;
            SqlConnection connection = database.connection;
            // A new catalog is placed one past the current highest position, or at 0 when the
            // table is empty because COALESCE yields -1. ON CONFLICT DO NOTHING means a repeated
            // save leaves an existing row's position, privacy flag and epoch as they were.
            SqliteStatement insertStatement = connection.prepare("INSERT INTO catalogs (id, position, is_private, epoch)\nVALUES (?, (SELECT COALESCE(MAX(position), -1) + 1 FROM catalogs), 0, 0)\nON CONFLICT(id) DO NOTHING");
            try {
                insertStatement.bindLong(catalogId, 1);
                insertStatement.step();
            } catch (Throwable e) {
                try {
                    // On failure the statement is closed with the throwable inside finally before
                    // the error leaves this block. The success path closes it separately
                    // afterwards with null.
                    throw e;
                } finally {
                    DatabaseCloser.closeFinally(insertStatement, e);
                }
            }
            DatabaseCloser.closeFinally(insertStatement, null);
            // The IS NULL condition keeps the first key stored for a catalog, so a later save with
            // a different hex key does not replace it.
            SqliteStatement pubkeyStatement = connection.prepare("UPDATE catalogs SET manifest_pubkey = ? WHERE id = ? AND manifest_pubkey IS NULL");
            try {
                pubkeyStatement.bindBlob(SharedUtils.hexStringToBytes(manifestPubkeyHex), 1);
                pubkeyStatement.bindLong(catalogId, 2);
                pubkeyStatement.step();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    DatabaseCloser.closeFinally(pubkeyStatement, e);
                }
            }
            DatabaseCloser.closeFinally(pubkeyStatement, null);
            SqliteStatement selectStatement = connection.prepare("SELECT id, relay_url, position, is_private, manifest_pubkey, epoch, endpoints, hints FROM catalogs WHERE id = ?");
            CatalogInfo catalog;
            try {
                selectStatement.bindLong(catalogId, 1);
                if (selectStatement.step()) {
                    catalog = CatalogRows.readCatalog(selectStatement);
                } else {
                    catalog = null;
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    DatabaseCloser.closeFinally(selectStatement, e);
                }
            }
            DatabaseCloser.closeFinally(selectStatement, null);
            // This check stops the save with CatalogException before anything is handed to the
            // write function.
            if (catalog == null) {
                throw new CatalogException(Helpers.concatLong(catalogId, "unknown catalog "));
            }
            long storedId = catalog.id;
            long epochLimit = this.epochLimit;
            ListingSink listingSink = new ListingSink(this.resolver, database, catalog, this.log, epochLimit, this.extraUrls);
            // The write function fills the sink. Its errors, pending trust map and signer key are
            // all read only after this call returns.
            this.write.write(listingSink);
            ListUtils.addAllTo(listingSink.errors, this.errors);
            Set maintenanceEntries = CatalogMaintenance.entries;
            CatalogMaintenance.applyEpoch(database, storedId, epochLimit);
            LinkedHashMap pendingTrust = listingSink.pendingTrust;
            // Each pending entry maps an app id to a value, and the app's stored pubkey in this
            // catalog is looked up. Entries are skipped when the app has no stored key or when its
            // key equals the sink's signer key. For any other entry, a task of kind 14 is
            // attempted under the label "trust for <app id>", and Profiles is marked as changed.
            for (Map.Entry entry : (Set<Map.Entry>) pendingTrust.entrySet()) {
                String key = (String) entry.getKey();
                String value = (String) entry.getValue();
                SqliteStatement lookupStatement = connection.prepare("SELECT pubkey FROM apps WHERE catalog_id = ? AND app_id = ?");
                String pubkey;
                try {
                    lookupStatement.bindLong(listingSink.catalog.id, 1);
                    lookupStatement.bindText(2, key);
                    if (lookupStatement.step()) {
                        pubkey = UtilityHelpers.getBlobAsHex(lookupStatement, 0);
                    } else {
                        pubkey = null;
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        DatabaseCloser.closeFinally(lookupStatement, e);
                    }
                }
                DatabaseCloser.closeFinally(lookupStatement, null);
                if (pubkey == null || pubkey.equals(listingSink.signerPubkey)) {
                    continue;
                }
                listingSink.attempt("trust for ".concat(key), new MultiTask(listingSink, pubkey, value, 14));
                ListUtils.addAll(changes, new ContentType[]{ContentType.Profiles});
            }
            // The map is emptied after the loop, so these entries are not handled again from this
            // sink.
            pendingTrust.clear();
            // The epoch is written last, after the listing and the trust entries. It takes
            // newEpoch, which is separate from the epochLimit handed to the sink and to
            // applyEpoch.
            SqliteStatement epochStatement = connection.prepare("UPDATE catalogs SET epoch = ? WHERE id = ?");
            try {
                epochStatement.bindLong(newEpoch, 1);
                epochStatement.bindLong(storedId, 2);
                epochStatement.step();
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    DatabaseCloser.closeFinally(epochStatement, e);
                }
            }
            DatabaseCloser.closeFinally(epochStatement, null);
            ListUtils.addAll(changes, new ContentType[]{ContentType.Catalogs});
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // invoke cannot declare checked exceptions, so any throwable, checked ones included,
            // is passed on unchanged through rethrow.
            throw rethrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the original throwable is thrown as it
        // is and never wrapped.
        throw (T) thrown;
    }
}
