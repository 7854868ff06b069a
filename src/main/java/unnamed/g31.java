/*
 * Turns a byte array into a message in three steps. parse asks the default instance for a fresh
 * message and for its schema, then maps each field number to a reflected field. It then loops over
 * tags, and read consumes one value per tag by wire type, using varint and fixed. set converts
 * that value to the field's Java type. data and pos are the cursor shared by read, varint and
 * fixed, so parse resets them before the loop and holds the lock for the whole pass.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Parses the protobuf wire format into a new message of a default instance's type. Its schema
 * (request 3) names the fields ("version_"); each one's number is the class's
 * NAME_FIELD_NUMBER constant and its wire form follows the Java type. Fields the schema does not
 * know go to the message's unknown fields.
 */
public final class g31 implements pi2 {
    private byte[] data;
    private int pos;

    /** One parse at a time: the input and its position are this parser's state. */
    public synchronized h31 parse(h31 defaultInstance, byte[] bytes) throws qh1 {
        h31 message = (h31) defaultInstance.i(4);
        Class<?> type = message.getClass();
        Map<Integer, Field> fields = new HashMap<>();
        try {
            for (Object name : ((nq2) defaultInstance.i(3)).objects) {
                String field = (String) name;
                String base = field.endsWith("_") ? field.substring(0, field.length() - 1) : field;
                // Drops a trailing underscore and turns camel case into upper snake case, e.g.
                // "userName_" becomes USER_NAME_FIELD_NUMBER, whose static value is the field
                // number keyed here.
                String constant = base.replaceAll("([a-z0-9])([A-Z])", "$1_$2").toUpperCase(Locale.ROOT) + "_FIELD_NUMBER";
                Field target = type.getDeclaredField(field);
                target.setAccessible(true);
                fields.put(type.getField(constant).getInt(null), target);
            }
            data = bytes;
            pos = 0;
            UnknownFields unknown = null;
            while (pos < data.length) {
                // The low three bits of a tag are the wire type and the rest is the field number,
                // e.g. tag 0x12 is field 2, wire type 2.
                int tag = (int) varint();
                Field target = fields.get(tag >>> 3);
                // The value is read even for a field the schema lacks, so that pos moves past it.
                Object value = read(tag);
                if (target == null) {
                    if (unknown == null) {
                        // Made only at the first unknown field, so a message without any keeps its
                        // unknownFields untouched.
                        unknown = UnknownFields.newMutableInstance();
                        message.unknownFields = unknown;
                    }
                    unknown.addField(tag, value);
                } else {
                    set(message, target, value);
                }
            }
            if (unknown != null) {
                // Frozen only after the whole input is read, once every unknown field has been
                // added.
                unknown.isMutable = false;
            }
        } catch (ReflectiveOperationException e) {
            // A schema name without a matching field or NAME_FIELD_NUMBER constant ends up here as
            // an unchecked exception, not as qh1.
            throw new IllegalStateException("Message schema does not match " + type.getName(), e);
        }
        return message;
    }

    /** The value of one field in its wire form: Long (varint, fixed64), Integer (fixed32), ByteString, or a group's fields. */
    private Object read(int tag) throws qh1 {
        switch (tag & 7) {
            case 0:
                return varint();
            case 1:
                return fixed(8);
            case 2: {
                int length = (int) varint();
                // A length whose varint exceeds Integer.MAX_VALUE turns negative after the int
                // cast; both checks keep copyOfRange inside data.
                if (length < 0 || length > data.length - pos) {
                    throw new qh1("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
                }
                byte[] bytes = java.util.Arrays.copyOfRange(data, pos, pos + length);
                pos += length;
                return new ByteString(bytes);
            }
            case 3: {
                UnknownFields group = UnknownFields.newMutableInstance();
                int inner;
                // Reads nested fields until the end-group tag with the same field number, e.g.
                // start tag 0x0B (field 1) ends at 0x0C; inner groups recurse through read.
                while ((inner = (int) varint()) != ((tag & ~7) | 4)) {
                    group.addField(inner, read(inner));
                }
                group.isMutable = false;
                return group;
            }
            case 5:
                return (int) fixed(4);
            default:
                throw new qh1("Protocol message contained an invalid tag.");
        }
    }

    private long varint() throws qh1 {
        long value = 0;
        // Each byte gives seven payload bits, lowest group first, and a byte with its top bit
        // clear (non-negative as a Java byte) ends the number. For example, 0x96 0x01 gives 0x16 +
        // (1 << 7) = 150. After ten bytes the loop gives up.
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos >= data.length) {
                throw new qh1("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            byte b = data[pos++];
            value |= (long) (b & 0x7f) << shift;
            if (b >= 0) {
                return value;
            }
        }
        throw new qh1("CodedInputStream encountered a malformed varint.");
    }

    private long fixed(int size) throws qh1 {
        if (data.length - pos < size) {
            throw new qh1("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        long value = 0;
        for (int i = 0; i < size; i++) {
            // Little-endian: the first byte is the lowest, so 01 00 00 00 reads as 1.
            value |= (long) (data[pos++] & 0xff) << (8 * i);
        }
        return value;
    }

    private static void set(h31 message, Field field, Object value) throws IllegalAccessException, qh1 {
        Class<?> type = field.getType();
        // A length-delimited value or a group can't fill a primitive field.
        if (type.isPrimitive() && !(value instanceof Number)) {
            throw new qh1("Protocol message had a field of the wrong wire type: " + field.getName());
        }
        if (type == int.class) {
            field.setInt(message, ((Number) value).intValue());
        } else if (type == long.class) {
            field.setLong(message, ((Number) value).longValue());
        } else if (type == boolean.class) {
            // Any non-zero varint counts as true.
            field.setBoolean(message, ((Number) value).longValue() != 0);
        } else if (type == float.class) {
            // fixed32 and fixed64 values carry the IEEE bits, so they are reinterpreted, not
            // converted.
            field.setFloat(message, Float.intBitsToFloat(((Number) value).intValue()));
        } else if (type == double.class) {
            field.setDouble(message, Double.longBitsToDouble(((Number) value).longValue()));
        } else if (type == String.class && value instanceof ByteString) {
            field.set(message, ((ByteString) value).toStringUtf8());
        } else if (type == ByteString.class && value instanceof ByteString) {
            field.set(message, value);
        } else {
            throw new qh1("Protocol message had a field of the wrong wire type: " + field.getName());
        }
    }
}
