package unnamed;

/** Test tag of an option of a settings selector: the enum constant's name (kinds 14 to 16). */
public final class OptionTag implements Function1 {
    public final int kind;

    public OptionTag(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object option) {
        return ((Enum) option).name();
    }
}
