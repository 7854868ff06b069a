/*
 * Wraps a Function0 that produces an Offset. getKeyId invokes it on every call and returns the
 * offset's packed value, while getSpec exposes the function itself.
 */
package unnamed;

public final class WrappedKey implements KeyIdSource, ValueSource {
    public final Function0 key;

    public WrappedKey(Function0 key) {
        this.key = key;
    }

    @Override // unnamed.ValueSource
    public final Function getSpec() {
        return this.key;
    }

    @Override // unnamed.KeyIdSource
    public final long getKeyId() {
        return ((Offset) this.key.invoke()).packedValue;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof KeyIdSource) && (obj instanceof ValueSource)) {
            // Equality compares only the wrapped function with the other object's spec, never the
            // key ids, and the hash follows the same function.
            return SignatureUtils.equalsNullSafe(this.key, ((ValueSource) obj).getSpec());
        }
        return false;
    }

    public final int hashCode() {
        return this.key.hashCode();
    }
}
