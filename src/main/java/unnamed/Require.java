/*
 * Both fail and c end up in Preconditions.illegalArgument with the same message.
 */
package unnamed;

/** Another name of Preconditions.illegalArgument. */
public final class Require {
    private Require() {
    }

    public static void fail(String message) {
        Preconditions.illegalArgument(message);
    }

    public static void c(String message) {
        fail(message);
    }
}
