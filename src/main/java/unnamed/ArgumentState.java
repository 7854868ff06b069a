package unnamed;

/** What an argument builder has been told so far: its type, and whether it may be null or left out. */
public final class ArgumentState {
    public ArgType type;
    public boolean nullable;
    public boolean defaultValuePresent;
}
