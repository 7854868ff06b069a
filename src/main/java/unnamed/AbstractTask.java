/*
 * Abstract BaseTask subclass that declares no members of its own.
 */
package unnamed;

public abstract class AbstractTask extends BaseTask {
}
