package unnamed;

/** The name image decoders give a DefaultValue: an extras key with its default. */
public class OptionKey extends DefaultValue {
    public OptionKey(Object defaultValue) {
        super(defaultValue);
    }
}
