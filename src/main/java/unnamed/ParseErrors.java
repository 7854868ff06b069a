package unnamed;

/** Messages of protobuf parse failures. */
public final class ParseErrors {
    private ParseErrors() {
    }

    public static String invalidWireType() {
        return "Protocol message tag had invalid wire type.";
    }
}
