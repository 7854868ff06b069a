/*
 * Declares an empty final subclass of CoroutineHelpers that adds no members.
 */
package unnamed;

public final class EmptyTask extends CoroutineHelpers {
}
