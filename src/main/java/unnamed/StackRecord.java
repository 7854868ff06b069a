/*
 * Record holding a pubkey, an identifier, an event id, a name, a description, a list of app pairs
 * and an update time, with d, author, id and title kept as copies of some of those. getAppIds
 * turns the app list into the second element of each pair. equals, hashCode and toString cover
 * only the seven constructor values.
 */
package unnamed;

import java.util.ArrayList;

public final class StackRecord {
    public final String pubkey;
    public final String identifier;
    public final String eventId;
    public final String name;
    public final String description;
    /**
     * Each element must be a StringPair2, because getAppIds casts every one.
     */
    public final ArrayList apps;
    public final long updatedAt;
    /** Short name of name. */
    public final String d;
    /** pubkey, identifier and name under the names the share and add-to-stack code read. */
    public final String author, id, title;

    public StackRecord(String pubkey, String identifier, String eventId, String name, String description,
            ArrayList apps, long updatedAt) {
        this.pubkey = pubkey;
        this.identifier = identifier;
        this.eventId = eventId;
        this.name = name;
        this.d = name;
        this.description = description;
        this.apps = apps;
        this.updatedAt = updatedAt;
        this.author = pubkey;
        this.id = identifier;
        this.title = name;
    }

    /**
     * Builds a new list on each call, so changes to the result do not touch apps.
     */
    public final ArrayList appIds() {
        return getAppIds();
    }

    public final ArrayList getAppIds() {
        ArrayList apps = this.apps;
        ArrayList ids = new ArrayList<>(CollectionUtils.x(apps, 10));
        int size = apps.size();
        int index = 0;
        while (index < size) {
            Object app = apps.get(index);
            index++;
            ids.add(((StringPair2) app).second);
        }
        return ids;
    }

    @Override
    public final boolean equals(Object other) {
        // identifier and name are compared null-safe, pubkey, eventId and description use equals
        // directly, and updatedAt is compared by value; the alias fields need no check because
        // they copy these.
        if (this != other) {
            if (other instanceof StackRecord) {
                StackRecord record = (StackRecord) other;
                if (pubkey.equals(record.pubkey) && SignatureUtils.equalsNullSafe(identifier, record.identifier)
                        && eventId.equals(record.eventId) && SignatureUtils.equalsNullSafe(name, record.name)
                        && description.equals(record.description) && apps.equals(record.apps)
                        && updatedAt == record.updatedAt) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, so equal records hash
        // equally.
        int hash = TextHelpers.mixHash(TextHelpers.mixHash(TextHelpers.mixHash(
                TextHelpers.mixHash(pubkey.hashCode() * 31, 31, identifier), 31, eventId), 31, name), 31, description);
        int withApps = (apps.hashCode() + hash) * 31;
        return Long.hashCode(updatedAt) + withApps;
    }

    @Override
    public final String toString() {
        return Helpers.builderOf("StackRecord(pubkey=", pubkey, ", identifier=", identifier, ", eventId=")
                .append(eventId).append(", name=").append(name)
                .append(", description=").append(description).append(", apps=").append(apps)
                .append(", updatedAt=").append(updatedAt)
                .append(")").toString();
    }
}
