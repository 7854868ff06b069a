package unnamed;

/** Which report ab.d gives once a query's stored events are sent on (ContentQuery sides 7 and 8). */
public enum SendCallbacks {
    ON_SENT,
    ON_RELAYS_SENT
}
