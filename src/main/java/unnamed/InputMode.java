/*
 * Enum of three input modes with no fields or methods of its own.
 */
package unnamed;

public enum InputMode {
   Default,
   UserInput,
   PreventUserInput   ;
}
