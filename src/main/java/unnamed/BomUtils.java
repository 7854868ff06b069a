package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Reads a byte order mark at the start of a body. */
public final class BomUtils {
    private static final String[] CHARSETS = {"UTF-8", "UTF-16BE", "UTF-32LE", "UTF-16LE", "UTF-32BE"};
    private static final int[][] MARKS = {
        {0xef, 0xbb, 0xbf}, {0xfe, 0xff}, {0xff, 0xfe, 0x00, 0x00}, {0xff, 0xfe}, {0x00, 0x00, 0xfe, 0xff}};

    private BomUtils() {
    }

    /** Skips a BOM and returns its charset; without one, returns fallback and reads nothing. */
    public static Charset readBomCharset(BufferedSource source, Charset fallback) {
        for (int i = 0; i < MARKS.length; i++) {
            int[] mark = MARKS[i];
            if (!source.request(mark.length)) {
                continue;
            }
            boolean matches = true;
            for (int j = 0; j < mark.length; j++) {
                matches &= (source.buffer().getByte(j) & 0xff) == mark[j];
            }
            if (matches) {
                source.skip(mark.length);
                return i == 0 ? StandardCharsets.UTF_8 : Charset.forName(CHARSETS[i]);
            }
        }
        return fallback;
    }
}
