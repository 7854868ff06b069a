/*
 * Abstract subclass of UtilityHelpers that declares no members of its own.
 */
package unnamed;

public abstract class BaseEntry extends UtilityHelpers {
}
