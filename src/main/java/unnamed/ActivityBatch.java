package unnamed;

import java.util.List;

/** One load of the activity feed: notes about apps and app events. */
public final class ActivityBatch {
    public final List notes;
    public final List events;

    public ActivityBatch(List notes, List events) {
        this.notes = notes;
        this.events = events;
    }
}
