package unnamed;

/** The user's lists as the lists screen shows them (the application's lists flow): a SavedListState. */
public class ListsState extends StacksInfo {
    public ListsState(java.util.List stacks) {
        super(stacks);
    }
}
