package unnamed;

/** SQL arguments: an event id (hex) as the blob the tables key events by. */
public final class QueryArgs {
    private QueryArgs() {
    }

    public static byte[] of(String eventId) {
        return Hex.decode(eventId);
    }
}
