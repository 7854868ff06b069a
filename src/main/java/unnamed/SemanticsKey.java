package unnamed;

/**
 * The key of a semantics property or action. When a merging node takes in a child's value, the key's
 * merge policy decides the result; without one the node's own value wins and the child's fills in.
 */
public class SemanticsKey {
    public final String name;
    public final Function2 mergePolicy;

    public SemanticsKey(String name) {
        this(name, null);
    }

    public SemanticsKey(String name, Function2 mergePolicy) {
        this.name = name;
        this.mergePolicy = mergePolicy;
    }

    public Object merge(Object parentValue, Object childValue) {
        if (mergePolicy != null) {
            return mergePolicy.invoke(parentValue, childValue);
        }
        return parentValue != null ? parentValue : childValue;
    }

    @Override
    public String toString() {
        return "SemanticsKey: " + name;
    }
}
