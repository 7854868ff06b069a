package unnamed;

import java.util.Arrays;

/** Key material bytes: a copy made on the way in, compared by content. */
public final class ByteString2 {
    public final byte[] data;

    private ByteString2(byte[] data) {
        this.data = data;
    }

    public static ByteString2 of(byte[] bytes) {
        return new ByteString2(bytes.clone());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteString2 && Arrays.equals(data, ((ByteString2) other).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(data);
    }
}
