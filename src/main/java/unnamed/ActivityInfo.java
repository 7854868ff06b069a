package unnamed;

/**
 * A row of the activity feed: the note or event id, its author and time, the app it is about, and
 * the note's text or the event's details, plus a zap amount when known.
 */
public final class ActivityInfo {
    public final String id;
    public final String author;
    public final long createdAt;
    public final AppEntry app;
    public final String content;
    public final ActivityDetails details;
    public final Long zapAmount;

    public ActivityInfo(String id, String author, long createdAt, AppEntry app, String content, ActivityDetails details,
            Long zapAmount) {
        this.id = id;
        this.author = author;
        this.createdAt = createdAt;
        this.app = app;
        this.content = content;
        this.details = details;
        this.zapAmount = zapAmount;
    }

    /** The first six fields; no zap amount. */
    public ActivityInfo(String id, String author, long createdAt, AppEntry app, String content, ActivityDetails details,
            Long zapAmount, int defaults) {
        this(id, author, createdAt, app, content, details, zapAmount);
    }
}
