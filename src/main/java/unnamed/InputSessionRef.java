package unnamed;

/**
 * One input connection of a text input session, held weakly by the session: the value it last
 * saw (state), whether it is still open (active) and whether the IME monitors its extracted text
 * under extractedTextToken.
 */
public final class InputSessionRef {
    public TextFieldValue state;
    public boolean active = true;
    public boolean monitorExtractedText;
    public int extractedTextToken;

    public InputSessionRef(TextFieldValue state) {
        this.state = state;
    }
}
