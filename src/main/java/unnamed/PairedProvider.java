/*
 * Holds an s4 and a ByteString2 set at construction and hands them back unchanged from r0 and q0.
 */
package unnamed;

public final class PairedProvider extends px1 {
    public final s4 gate;
    public final ByteString2 store;

    public PairedProvider(s4 gate, ByteString2 store) {
        this.gate = gate;
        this.store = store;
    }

    @Override
    public final ByteString2 q0() {
        return this.store;
    }

    @Override
    public final g4 r0() {
        return this.gate;
    }
}
