/*
 * Holds userStacksPanel's arguments and repeats that call with the composer it is invoked with,
 * returning Unit.
 */
package unnamed;

/** Restart block that calls userStacksPanel again with the arguments of the first call. */
public final class UserStacksLambda implements Function2 {
    public final String selectedStackId;
    public final PostState state;
    public final Function1 onSelect;
    public final Function1 onCreate;
    public final int changed;

    public UserStacksLambda(String selectedStackId, PostState state, Function1 onSelect, Function1 onCreate, int changed) {
        this.selectedStackId = selectedStackId;
        this.state = state;
        this.onSelect = onSelect;
        this.onCreate = onCreate;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed mask gets its lowest bit set before ChangedFlags.U, so 2 becomes 3;
        // the other arguments pass through as stored.
        AppDetailsUi.userStacksPanel(selectedStackId, state, onSelect, onCreate, (Composer) composer, ChangedFlags.U(changed | 1));
        return Unit.INSTANCE;
    }
}
