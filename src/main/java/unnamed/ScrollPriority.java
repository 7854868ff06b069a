package unnamed;

/** Priority of a scroll (MutatePriority): a scroll cancels running ones of no higher priority. */
public enum ScrollPriority {
    Default,
    UserInput,
    PreventUserInput
}
