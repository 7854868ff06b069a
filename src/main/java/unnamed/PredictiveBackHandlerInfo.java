/*
 * Value pairing a required owner object with a long key; equals and hashCode use both, and
 * toString shows both.
 */
package unnamed;

public final class PredictiveBackHandlerInfo extends CoroutineHelpers {
    public final Object owner;
    public final long compositeKey;

    public PredictiveBackHandlerInfo(long j, Object obj) {
        this.owner = obj;
        this.compositeKey = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PredictiveBackHandlerInfo)) {
            return false;
        }
        PredictiveBackHandlerInfo predictiveBackHandlerInfo = (PredictiveBackHandlerInfo) obj;
        return this.owner.equals(predictiveBackHandlerInfo.owner) && this.compositeKey == predictiveBackHandlerInfo.compositeKey;
    }

    @Override
    public final int hashCode() {
        // Owner hash times 31 plus Long.hashCode of the key, which XORs the key's two 32-bit
        // halves. Example: owner hash 1 and key 5 give 31+5 = 36.
        return Long.hashCode(this.compositeKey) + (this.owner.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PredictiveBackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ')';
    }
}
