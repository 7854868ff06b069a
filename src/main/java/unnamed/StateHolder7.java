/*
 * Marker interface extending ComposeStateHolder without adding members.
 */
package unnamed;

public interface StateHolder7 extends ComposeStateHolder {
}
