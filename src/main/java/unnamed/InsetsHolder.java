package unnamed;

/** Window insets that Scaffold updates as it lays out; readers observe them through state. */
public final class InsetsHolder {
    public final MutableState state;

    public InsetsHolder(Object initial) {
        this.state = StateFactory.mutableStateOf(initial);
    }
}
