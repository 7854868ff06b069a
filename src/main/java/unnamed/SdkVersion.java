/*
 * Reads android.os.Build.VERSION.SDK_INT by reflection once, when the class loads, so the lookup
 * compiles and runs without a direct reference to that class.
 */
package unnamed;

public abstract class SdkVersion {
    public static final Integer sdkInt;

    static {
        Integer num;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (obj instanceof Integer) {
                num = (Integer) obj;
            } else {
                num = null;
            }
        } catch (Throwable ignored) {
            num = null;
        }
        // Any failure, a non-Integer value, or a value of 0 or below leaves sdkInt null; a
        // positive value is kept as is.
        sdkInt = (num == null || num.intValue() <= 0) ? null : num;
    }
}
