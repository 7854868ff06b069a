/*
 * Value record of one zap. The event id and amount are kept here and also passed to PageEntry.
 * equals, hashCode and toString all cover the same six fields.
 */
package unnamed;

import java.util.Objects;

/** A stored zap: its event, sender, amount in sats, time, the zapped app and the note. */
public final class ZapEntry extends PageEntry {
    public final String eventId, senderPubkey;
    public final long amountSats, createdAt;
    public final String appId, note;

    public ZapEntry(String eventId, String senderPubkey, long amountSats, long createdAt, String appId, String note) {
        // PageEntry receives the event id and the amount, its two constructor arguments.
        super(eventId, amountSats);
        this.eventId = eventId;
        this.senderPubkey = senderPubkey;
        this.amountSats = amountSats;
        this.createdAt = createdAt;
        this.appId = appId;
        this.note = note;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ZapEntry)) return false;
        ZapEntry z = (ZapEntry) o;
        // eventId and senderPubkey are compared with equals, so this entry's must be non-null.
        // appId and note go through Objects.equals, which also matches two nulls.
        return amountSats == z.amountSats && createdAt == z.createdAt && eventId.equals(z.eventId)
                && senderPubkey.equals(z.senderPubkey) && Objects.equals(appId, z.appId) && Objects.equals(note, z.note);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal entries hash equal.
        return Objects.hash(eventId, senderPubkey, amountSats, createdAt, appId, note);
    }

    @Override
    public String toString() {
        return "ZapEntry(eventId=" + eventId + ", senderPubkey=" + senderPubkey + ", amountSats=" + amountSats
                + ", createdAt=" + createdAt + ", appId=" + appId + ", note=" + note + ")";
    }
}
