/*
 * A three-way policy: Default, UserInput or PreventUserInput.
 */
package unnamed;

public enum UserInputPolicy {
    Default,
    UserInput,
    PreventUserInput
}
