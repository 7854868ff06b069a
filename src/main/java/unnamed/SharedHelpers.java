package unnamed;

/** Text helpers of generated error messages; a statement helper. */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** The builder's text with the class's name appended. */
    public static String appendClassName(Class type, StringBuilder text) {
        return text.append(type.getName()).toString();
    }

    public static void bindNullableText(SqliteStatement statement, int index, String value) {
        StatementExt.bindNullableText(statement, index, value);
    }

    /** The DER universal tag number of a primitive ASN.1 type (INTEGER 2, OCTET STRING 4, UTCTime 23...). */
    public static int dataTypeToTag(Asn1Type type) {
        switch (type) {
            case INTEGER: return 2;
            case OBJECT_IDENTIFIER: return 6;
            case OCTET_STRING: return 4;
            case BIT_STRING: return 3;
            case SEQUENCE: case SEQUENCE_OF: return 16;
            case SET_OF: return 17;
            case UTC_TIME: return 23;
            case GENERALIZED_TIME: return 24;
            case BOOLEAN: return 1;
            default: throw new IllegalArgumentException("Does not have a UNIVERSAL tag: " + type);
        }
    }

    public static String stringInGroup(Composer group, int key, int id, Composer composer, boolean isNode) {
        return ComposeOutlines.groupedString(group, key, id, composer, isNode);
    }

    /** The key the default text context menu holder is remembered under (SaveableUtils.rememberFor). */
    public static final Object defaultKey = new Object();
}
