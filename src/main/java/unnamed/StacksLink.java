package unnamed;

/** Deep link to the stacks list (".../stacks"); one instance, compared by identity. */
public final class StacksLink implements DeepLink {
    public static final StacksLink INSTANCE = new StacksLink();

    private StacksLink() {
    }
}
