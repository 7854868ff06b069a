/*
 * Node subclass whose visit step passes itself to the visitor's a0 callback.
 */
package unnamed;

public final class HeadElement extends Node {

    @Override
    public final void a(RememberHelper visitor) {
        visitor.a0(this);
    }
}
