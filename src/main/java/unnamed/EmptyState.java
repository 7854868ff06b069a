/*
 * Represents a state that carries no value and records only whether it is active.
 */
package unnamed;

public final class EmptyState implements wb1 {

    public final boolean active;

    public EmptyState(boolean active) {
        super();
        this.active = active;
    }

    @Override
    public boolean b() {
        return this.active;
    }

    @Override
    public xa2 d() {
        // The empty state has no xa2 to hand back, so d always yields null.
        return null;
    }

    @Override
    public String toString() {
        // The flag is printed as Active or New after the Empty{ prefix.
        return StringBuilders.appendEnclosed(new StringBuilder("Empty{"), this.active ? "Active" : "New", '}');
    }
}
