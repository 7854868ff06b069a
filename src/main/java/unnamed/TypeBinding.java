/*
 * Pairs a Class with a Binding; the constructor takes the class first.
 */
package unnamed;

public final class TypeBinding {
    public final Binding binding;
    public final Class type;

    public TypeBinding(Class cls, Binding binding) {
        this.binding = binding;
        this.type = cls;
    }
}
