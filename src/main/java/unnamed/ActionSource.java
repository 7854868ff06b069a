/*
 * Function subtype that adds no members, usable wherever a Function is expected.
 */
package unnamed;

public interface ActionSource extends Function {
}
