/*
 * Holds a replaceable event's address as a value, so it can key maps and sets: equals and hashCode
 * both use kind, pubkey and identifier, and toString joins them with colons, so kind 30030, pubkey
 * "abc" and identifier "x" give "30030:abc:x".
 */
package unnamed;

import java.util.Objects;

/** A decoded NIP-19 naddr: the address kind:pubkey:identifier of a replaceable event. */
public final class NaddrPointer {
    public final String pubkey;
    public final int kind;
    public final String identifier;

    public NaddrPointer(String pubkey, int kind, String identifier) {
        this.pubkey = pubkey;
        this.kind = kind;
        this.identifier = identifier;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof NaddrPointer)) {
            return false;
        }
        NaddrPointer that = (NaddrPointer) other;
        // The int kind is compared first, so pointers of different kinds are told apart without
        // comparing any strings.
        return kind == that.kind && pubkey.equals(that.pubkey) && identifier.equals(that.identifier);
    }

    @Override
    public int hashCode() {
        return Objects.hash(pubkey, kind, identifier);
    }

    @Override
    public String toString() {
        return kind + ":" + pubkey + ":" + identifier;
    }
}
