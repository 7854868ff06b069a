/*
 * Renders a message object as indented text by reflection. appendFields gathers the message
 * class's setter, has and getter methods, decides which fields are present, and passes each to
 * appendField in getter-name order, followed by the unknown fields. appendField expands lists and
 * maps, then writes a newline, the indentation and a snake_case name, followed by the value
 * quoted, as a nested block or via toString. Nested values recurse into appendFields two spaces
 * deeper, and appendIndent copies the indentation from a shared buffer of 80 spaces.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class ProtoTextFormat {
    /**
     * Filled with spaces at class load; appendIndent copies from it in runs of up to 80.
     */
    public static final char[] SPACES = new char[80];
    static {
        Arrays.fill(SPACES, ' ');
    }

    public static void appendIndent(int indent, StringBuilder sb) {
        int chunk = 80;
        // Example: indent 170 writes 80, then 80, then 10 spaces; zero or a negative indent writes
        // nothing.
        while (indent > 0) {
            if (indent <= 80) {
                chunk = indent;
            }
            sb.append(SPACES, 0, chunk);
            indent -= chunk;
        }
    }

    public static void appendField(StringBuilder sb, int indent, String name, Object value) {
        // Each list element becomes its own field line under the same name, so an empty list
        // prints nothing.
        if (value instanceof List) {
            for (Object element : (List) value) {
                appendField(sb, indent, name, element);
            }
            return;
        }
        if (value instanceof Map) {
            // Each map entry is printed under the map's name as a block with key and value fields.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                appendField(sb, indent, name, entry);
            }
            return;
        }
        sb.append('\n');
        appendIndent(indent, sb);
        // Guards charAt(0), which would throw on an empty name. Example: "URLPath" becomes
        // "u_r_l_path", and numeric names from unknown fields stay as they are.
        if (!name.isEmpty()) {
            // Field names are printed in snake_case.
            StringBuilder snakeCase = new StringBuilder();
            snakeCase.append(Character.toLowerCase(name.charAt(0)));
            for (int pos = 1; pos < name.length(); pos++) {
                char ch = name.charAt(pos);
                if (Character.isUpperCase(ch)) {
                    snakeCase.append("_");
                }
                snakeCase.append(Character.toLowerCase(ch));
            }
            name = snakeCase.toString();
        }
        sb.append(name);
        if (value instanceof String) {
            sb.append(": \"");
            // Strings are encoded with Charsets.charset into a ByteString so they share the byte
            // escaping below.
            sb.append(TextEscaper.escape(new ByteString(((String) value).getBytes(Charsets.charset))));
            sb.append('\"');
            return;
        }
        if (value instanceof ByteString) {
            sb.append(": \"");
            sb.append(TextEscaper.escape((ByteString) value));
            sb.append('\"');
            return;
        }
        // Values of type h31 open a nested block that appendFields fills at indent plus 2; the
        // block closes on its own line at the original indent.
        if (value instanceof h31) {
            sb.append(" {");
            appendFields((h31) value, sb, indent + 2);
            sb.append("\n");
            appendIndent(indent, sb);
            sb.append("}");
            return;
        }
        // Any other value that is not a map entry, such as a number, boolean or enum, is written
        // after a colon using toString.
        if (!(value instanceof Map.Entry)) {
            sb.append(": ");
            sb.append(value);
            return;
        }
        sb.append(" {");
        Map.Entry entry = (Map.Entry) value;
        int childIndent = indent + 2;
        appendField(sb, childIndent, "key", entry.getKey());
        appendField(sb, childIndent, "value", entry.getValue());
        sb.append("\n");
        appendIndent(indent, sb);
        sb.append("}");
    }

    public static void appendFields(h31 message, StringBuilder sb, int indent) {
        // Setters only need to exist, with any visibility and parameters; has and get methods must
        // be public and take no arguments. Static methods and names shorter than 3 characters are
        // ignored.
        HashSet setters = new HashSet();
        HashMap hazzers = new HashMap();
        // TreeMap sorts getters by name, which fixes the order in which fields are printed.
        TreeMap getters = new TreeMap();
        Method[] declaredMethods = message.getClass().getDeclaredMethods();
        int index = 0;
        for (Method method : declaredMethods) {
            if (!Modifier.isStatic(method.getModifiers()) && method.getName().length() >= 3) {
                if (method.getName().startsWith("set")) {
                    setters.add(method.getName());
                } else if (Modifier.isPublic(method.getModifiers()) && method.getParameterTypes().length == 0) {
                    if (method.getName().startsWith("has")) {
                        hazzers.put(method.getName(), method);
                    } else if (method.getName().startsWith("get")) {
                        getters.put(method.getName(), method);
                    }
                }
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) getters.entrySet()) {
            String name = ((String) entry.getKey()).substring(3);
            // Example: getTagsList returning List prints each element under the name tags;
            // getOrderOrBuilderList and a bare getList are not treated as lists.
            if (name.endsWith("List") && !name.endsWith("OrBuilderList") && !name.equals("List")) {
                Method getter = (Method) entry.getValue();
                if (getter != null && getter.getReturnType().equals(List.class)) {
                    appendField(sb, indent, name.substring(0, name.length() - 4), h31.invokeOrDie(getter, message));
                    continue;
                }
            }
            // Example: getLabelsMap returning a public Map that is not deprecated prints its
            // entries under the name labels.
            if (name.endsWith("Map") && !name.equals("Map")) {
                Method getter = (Method) entry.getValue();
                if (getter != null && getter.getReturnType().equals(Map.class)
                        && !getter.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getter.getModifiers())) {
                    appendField(sb, indent, name.substring(0, name.length() - 3), h31.invokeOrDie(getter, message));
                    continue;
                }
            }
            // Skips getters without a matching setter, and skips getFooBytes when getFoo also
            // exists, so only getFoo prints that field.
            if (!setters.contains("set".concat(name))
                    || name.endsWith("Bytes") && getters.containsKey("get".concat(name.substring(0, name.length() - 5)))) {
                continue;
            }
            Method getter = (Method) entry.getValue();
            Method hasMethod = (Method) hazzers.get("has".concat(name));
            if (getter != null) {
                Object value = h31.invokeOrDie(getter, message);
                boolean present;
                if (hasMethod == null) {
                    // Without a has-method, a field is printed only when it differs from its default.
                    present = true;
                    boolean isDefault;
                    if (value instanceof Boolean) {
                        isDefault = !(Boolean) value;
                    } else if (value instanceof Integer) {
                        isDefault = ((Integer) value).intValue() == 0;
                    } else if (value instanceof Float) {
                        // Comparing raw bits means -0.0 counts as set and is printed, while +0.0
                        // is skipped.
                        isDefault = Float.floatToRawIntBits(((Float) value).floatValue()) == 0;
                    } else if (value instanceof Double) {
                        isDefault = Double.doubleToRawLongBits(((Double) value).doubleValue()) == 0L;
                    } else if (value instanceof String) {
                        isDefault = value.equals("");
                    } else if (value instanceof ByteString) {
                        isDefault = value.equals(ByteString.EMPTY);
                    } else if (value instanceof ProtoMessage) {
                        // A nested message counts as default only when it is the same instance
                        // that defaultInstance returns.
                        isDefault = value == ((ProtoMessage) value).defaultInstance();
                    } else {
                        isDefault = value instanceof Enum && ((Enum) value).ordinal() == 0;
                    }
                    if (isDefault) {
                        present = false;
                    }
                } else {
                    // When a has-method exists, its Boolean result alone decides, so an explicitly
                    // set default value is still printed.
                    present = (Boolean) h31.invokeOrDie(hasMethod, message);
                }
                if (present) {
                    appendField(sb, indent, name, value);
                }
            }
        }
        UnknownFields unknownFieldSet = message.unknownFields;
        if (unknownFieldSet != null) {
            while (index < unknownFieldSet.count) {
                // Unknown fields follow the known ones, named by field number: tag >>> 3 drops the
                // low three bits, so tag 42 prints as field 5.
                appendField(sb, indent, String.valueOf(unknownFieldSet.tags[index] >>> 3), unknownFieldSet.values[index]);
                index++;
            }
        }
    }
}
