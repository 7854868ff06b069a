/*
 * Protocol buffer message built on h31 with one int field, version_, under field number 1. The
 * hook i switches on jf2.v(method) to return a constant byte 1, the field table, a new instance, a
 * d30 over the default instance, the default instance itself or the shared parser. The static
 * block creates the default instance and passes it to h31.t before getDefaultInstance or parseFrom
 * can run.
 */
package unnamed;

public final class VersionMessage extends h31 {

    private static final VersionMessage DEFAULT_INSTANCE;

    private static volatile pi2 PARSER;

    public static final int VERSION_FIELD_NUMBER = 1;

    private int version_;

    public static VersionMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object i(final int method) {
        switch (jf2.v(method)) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2: {
                final Object[] objects = {"version_"};
                final String info = "";
                return new nq2(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new VersionMessage();
            case 4:
                return new d30(DEFAULT_INSTANCE, 5);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile field is read once, then re-read under the
                // class lock, so concurrent first calls create only one g31 parser.
                pi2 parser = PARSER;
                if (parser == null) {
                    synchronized (VersionMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new g31();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                pr0.c();
                return null;
        }
    }

    static {
        // The default instance must exist before h31.t receives it and before any case of i
        // returns it.
        DEFAULT_INSTANCE = new VersionMessage();
        h31.t(VersionMessage.class, DEFAULT_INSTANCE);
    }

    public static VersionMessage parseFrom(final ByteString data, final ju0 registry) throws qh1 {
        return (VersionMessage) h31.r(DEFAULT_INSTANCE, data, registry);
    }

}
