package unnamed;

/** A remembered no-argument callback, such as a dismiss or remove action. */
public interface Action extends Function0 {
}
