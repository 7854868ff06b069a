/*
 * Contract with describe returning a String and accept taking a gg3 value.
 */
package unnamed;

public interface Handler2 {
    String describe();

    void accept(gg3 value);
}
