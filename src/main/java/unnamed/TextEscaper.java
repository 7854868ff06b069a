/*
 * Turns a byte string into the quoted-string form of the text format in one pass. It uses named C
 * escapes for control characters, backslash and quotes, keeps printable ASCII, and writes any
 * other byte as a backslash and three octal digits.
 */
package unnamed;

/** Escapes bytes for a quoted string of the text format: C escapes, printable ASCII as is, other bytes as 3-digit octal. */
public final class TextEscaper {
    private TextEscaper() {
    }

    public static String escape(ByteString bytes) {
        StringBuilder sb = new StringBuilder(bytes.size());
        for (int i = 0; i < bytes.size(); i++) {
            byte b = bytes.byteAt(i);
            switch (b) {
                case 7: sb.append("\\a"); break;
                case '\b': sb.append("\\b"); break;
                case '\f': sb.append("\\f"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case 11: sb.append("\\v"); break;
                case '\\': sb.append("\\\\"); break;
                case '\'': sb.append("\\'"); break;
                case '"': sb.append("\\\""); break;
                default:
                    // Bytes are signed, so values 0x80 and up are negative and go to octal.
                    if (b >= 0x20 && b <= 0x7e) {
                        sb.append((char) b);
                    } else {
                        sb.append('\\');
                        // Byte -1 gives 3, 7, 7 from these shifts: \377.
                        sb.append((char) ('0' + ((b >>> 6) & 3)));
                        sb.append((char) ('0' + ((b >>> 3) & 7)));
                        sb.append((char) ('0' + (b & 7)));
                    }
            }
        }
        return sb.toString();
    }
}
