/*
 * Value holder for a catalog entry (id, npub, optional name, relay list and epoch) that gives it
 * field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

import java.util.ArrayList;

public final class CatalogUi2 extends CatalogUi {
    public final long epoch;
    public final long id;
    /**
     * May be null: hashCode maps a null name to 0, and equals compares names through ih1.r rather
     * than calling equals on them.
     */
    public final String name;
    public final String npub;
    public final ArrayList relays;

    public CatalogUi2(long id, String npub, String name, ArrayList relays, long epoch) {
        this.id = id;
        this.npub = npub;
        this.name = name;
        this.relays = relays;
        this.epoch = epoch;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CatalogUi2) {
                CatalogUi2 catalogUi2 = (CatalogUi2) obj;
                // Compares the same five fields that hashCode mixes, so equal objects hash alike;
                // relays compare as lists, element by element and in order.
                return this.id == catalogUi2.id && this.npub.equals(catalogUi2.npub) && ih1.r(this.name, catalogUi2.name) && this.relays.equals(catalogUi2.relays) && this.epoch == catalogUi2.epoch;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each step adds the next field's hash to the running value and multiplies by 31;
        // StringBuilders.d folds npub into the id term.
        int npubHash = StringBuilders.d(Long.hashCode(this.id) * 31, 31, this.npub);
        String name = this.name;
        int nameHash = (npubHash + (name == null ? 0 : name.hashCode())) * 31;
        int relaysHash = (this.relays.hashCode() + nameHash) * 31;
        return Long.hashCode(this.epoch) + relaysHash;
    }

    public final String toString() {
        // The label printed is CatalogUi, not CatalogUi2.
        return "CatalogUi(id=" + this.id + ", npub=" + this.npub + ", name=" + this.name + ", relays=" + this.relays + ", epoch=" + this.epoch + ")";
    }
}
