package unnamed;

/** Decides whether a value is accepted. */
public interface Validator {
    boolean validate(Object value);
}
