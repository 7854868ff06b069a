package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;

/** An immutable byte string. Callers read its size as d(), a byte as i(n), a slice as o(). */
public final class ByteHolder {
    public static final ByteHolder EMPTY = new ByteHolder(new byte[0]);
    public static final ByteHolder k = EMPTY;
    public final byte[] data;
    /** The UTF-8 text of data once decoded (or when made from text). */
    public String j;

    public ByteHolder(byte[] data) {
        this.data = data;
    }

    public int d() {
        return data.length;
    }

    public byte i(int index) {
        return data[index];
    }

    /** The bytes [begin, end). */
    public ByteHolder o(int begin, int end) {
        return begin == 0 && end == data.length ? this : new ByteHolder(Arrays.copyOfRange(data, begin, end));
    }

    public String n(Charset charset) {
        return new String(data, charset);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteHolder && Arrays.equals(data, ((ByteHolder) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
