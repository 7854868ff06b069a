package unnamed;

/** Another name of Role, as clickable rows give their role (0, a button). */
public final class InteractionOptions extends Role {
    public InteractionOptions(int value) {
        super(value);
    }
}
