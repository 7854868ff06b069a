package unnamed;

import java.nio.charset.Charset;

/** Character sets of the standard library; DEFAULT is the one text uses when none is named. */
public final class TextCharsets {
    public static final Charset UTF_8 = Charsets.UTF_8;
    public static final Charset DEFAULT = Charsets.DEFAULT;

    private TextCharsets() {
    }
}
