package unnamed;

/** Protobuf wire sizes: h of a field's tag, i of an unsigned 32-bit varint. */
public final class j50 {
    private j50() {
    }

    public static int h(int fieldNumber) {
        return i(fieldNumber << 3);
    }

    /** Bytes of value as a varint: seven bits a byte, up to five. */
    public static int i(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
