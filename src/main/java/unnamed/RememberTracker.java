package unnamed;

import java.util.ArrayList;

/**
 * Remembered values that change-list operations hand on: the list being filled now, the lists
 * pushed while a paused scope resumes, and those paused scopes.
 */
public final class RememberTracker {
    public ItemVector current;
    public ArrayList stack;
    public SetStorage pausedScopes;
}
