package unnamed;

/** Base of typed options such as BooleanOption. */
public abstract class OptionBase {
}
