package unnamed;

/** Another name of Role, as clickable rows give their role (0, a button). */
public final class ClickOptions extends Role {
    public ClickOptions(int value) {
        super(value);
    }
}
