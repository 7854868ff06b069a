/*
 * Holds a message pattern and its argument array as given; each subclass decides through getArgs
 * which arguments a formatter reads.
 */
package unnamed;

/** A message pattern with its arguments. */
public abstract class FormattedMessage {
    public final String pattern;
    public final Object[] arguments;

    public FormattedMessage(String pattern, Object[] arguments) {
        this.pattern = pattern;
        this.arguments = arguments;
    }

    public abstract Object[] getArgs();
}
