/*
 * Builds, once at class load, an array sized to MappedEnum's constant count whose slots 0, 1 and 2
 * hold 1, 2 and 3; any other slot stays 0.
 */
package unnamed;

// Maps enum ordinals to switch case labels.
public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$MappedEnum;

    static {
        int[] iArr = new int[MappedEnum.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$MappedEnum = iArr;
    }
}
