package unnamed;

/** Base of key manager tasks; subclasses such as AbstractTask are named by their class. */
public abstract class BaseTask {
}
