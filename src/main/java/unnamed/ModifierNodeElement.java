package unnamed;

/**
 * Modifier element that makes a ModifierNode (f / create / createState) and updates an existing
 * node of the same element class with its values (h / update / applyState). Subclasses implement
 * one name of each; the others lead to it. Elements compare by value (equals of subclasses).
 */
public abstract class ModifierNodeElement implements Modifier {
    public ModifierNode f() {
        return create();
    }

    public ModifierNode create() {
        return createState();
    }

    public ModifierNode createState() {
        return f();
    }

    public void h(ModifierNode node) {
        update(node);
    }

    public void update(ModifierNode node) {
        applyState(node);
    }

    public void applyState(ModifierNode node) {
        h(node);
    }
}
