package unnamed;

/** ErrorText under the name the sheets use. */
public final class ErrorTexts extends ErrorText {
    private ErrorTexts() {
    }
}
