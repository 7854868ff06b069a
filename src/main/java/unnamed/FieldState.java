package unnamed;

/** An inline field's state as ComposeBlock kind 6 reads it: the config handed to CommonKt.InlineField. */
public final class FieldState {
    public final Object config;

    public FieldState(Object config) {
        this.config = config;
    }
}
