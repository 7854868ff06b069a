package unnamed;

/** How serious a message is: information, or an error. */
public enum Severity {
    Info,
    Error
}
