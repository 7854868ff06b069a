package unnamed;

/** Another name of TypeCheck.checkArity. */
public final class OtherModifiers {
    private OtherModifiers() {
    }

    public static void checkArity(int arity, Object function) {
        TypeCheck.checkArity(arity, function);
    }

    public static Modifier background(Modifier modifier, long color, OutlineShape shape) {
        return BackgroundKt.background(modifier, color, shape);
    }

    /** An unsigned base-128 number (7 bits a byte, high bit set on all but the last), as in OIDs. */
    public static long readBase128(java.nio.ByteBuffer buffer) throws Asn1DecodingException {
        long value = 0L;
        while (buffer.hasRemaining()) {
            if (value > (Long.MAX_VALUE >>> 7)) {
                throw new Asn1DecodingException("Base-128 number too large");
            }
            int b = buffer.get() & 0xff;
            value = (value << 7) | (b & 0x7f);
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new Asn1DecodingException("Truncated base-128 encoded input: missing terminating byte, with highest bit not set");
    }

    /** The rest of buffer as a two's-complement big-endian INTEGER. */
    public static java.math.BigInteger readInteger(java.nio.ByteBuffer buffer) throws Asn1DecodingException {
        if (!buffer.hasRemaining()) {
            throw new Asn1DecodingException("Empty INTEGER");
        }
        byte[] bytes = new byte[buffer.remaining()];
        buffer.get(bytes);
        return new java.math.BigInteger(bytes);
    }

    /** LazyColumn (LazyLists.lazyColumn). */
    public static void lazyColumn(Modifier modifier, ListState state, ContentPadding contentPadding, SpacedAlignedArrangement verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect, Function1 content,
            Composer composer, int changed, int defaults) {
        LazyLists.lazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
                userScrollEnabled, overscrollEffect, content, composer, changed, defaults);
    }

    /**
     * An ASN.1 SEQUENCE decoded into a new instance of its class (made by its no-argument
     * constructor); no field annotation exists here, so no element is mapped to a field.
     */
    public static Object parseSequence(Asn1Element element, Class targetClass, boolean lenient) throws Asn1DecodingException {
        try {
            java.lang.reflect.Constructor constructor = targetClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new Asn1DecodingException("Failed to instantiate " + targetClass.getName());
        }
    }

    /** An ASN.1 CHOICE: none of its options can match, as no field of the class is annotated. */
    public static Object parseChoice(Asn1Element element, Class targetClass) throws Asn1DecodingException {
        throw new Asn1DecodingException("No options of CHOICE " + targetClass.getName() + " matched");
    }
}
