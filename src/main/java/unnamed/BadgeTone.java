package unnamed;

/** The tones of AppComponentsKt.Badge under the name its callers use: they are the tag tones. */
public final class BadgeTone {
    private BadgeTone() {
    }

    public static final TagTone Neutral = TagTone.Neutral;
}
