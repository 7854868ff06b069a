package unnamed;

/** The user's lists as the lists screen shows them (the application's lists flow); no member is read yet. */
public class ListsState {
}
