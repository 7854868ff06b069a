package unnamed;

/** An option the user can pick; value is what a PrefsStore keeps for it (MultiTask kind 4). */
public final class Choice {
    public final String value;

    public Choice(String value) {
        this.value = value;
    }
}
