/*
 * Single-argument function with six shared instances, one per kind. invoke switches on kind to run
 * a small fixed conversion or check on its argument.
 */
package unnamed;

// synthetic lambda
public final class SwitchFunction implements Function1 {
    /**
     * The shared instances cover kinds 0 to 5. Kind 5, like any other value above 4, reaches the
     * default branch.
     */
    public static final SwitchFunction VARIANT_0 = new SwitchFunction(0);
    public static final SwitchFunction VARIANT_1 = new SwitchFunction(1);
    public static final SwitchFunction VARIANT_2 = new SwitchFunction(2);
    public static final SwitchFunction VARIANT_3 = new SwitchFunction(3);
    public static final SwitchFunction VARIANT_4 = new SwitchFunction(4);
    public static final SwitchFunction VARIANT_5 = new SwitchFunction(5);

    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0:
                {
                    // Kind 0 only checks the socket for null and returns Unit.
                    OkHttpSocket socket = (OkHttpSocket) value;
                    socket.getClass();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Kind 1 checks the key's name for null and always returns "?".
                    CatalogNameKey key = (CatalogNameKey) value;
                    key.name.getClass();
                    return "?";
                }
            case 2:
                {
                    // Kind 2 unboxes the number, which throws on null, and returns null.
                    Number number = (Number) value;
                    number.intValue();
                    return null;
                }
            case 3:
                {
                    // Kind 3 maps Boolean.FALSE to a TimeValue holding DEFAULT_VALUE. Any other
                    // argument is cast to Integer and converted to long, so Integer 5 gives a
                    // TimeValue from toLong(5). Boolean.TRUE throws ClassCastException, and null
                    // throws at getClass.
                    TimeValue time;
                    if (ObjectUtils.equalsNullSafe(value, Boolean.FALSE)) {
                        long defaultValue = TimeValue.DEFAULT_VALUE;
                        time = new TimeValue(defaultValue);
                    } else {
                        value.getClass();
                        long converted = Conversions.toLong((Integer) value);
                        time = new TimeValue(converted);
                    }
                    return time;
                }
            case 4:
                {
                    // Kind 4 only casts its argument, which throws on a mismatched type, and
                    // returns null.
                    gb1 params = (gb1) value;
                    return null;
                }
            default:
                // Kind 5 and above return a boxed Boolean saying whether the value is a TypeItem.
                return value instanceof TypeItem;
        }
    }
}
