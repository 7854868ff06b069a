package unnamed;

/** Protobuf wire sizes: h of a field's tag, i of an unsigned 32-bit varint (see ProtoWriter). */
public final class j50 {
    private j50() {
    }

    public static int h(int fieldNumber) {
        return ProtoWriter.tagSize(fieldNumber);
    }

    public static int i(int value) {
        return ProtoWriter.varint64Size(value & 0xFFFFFFFFL);
    }
}
