package unnamed;

/** ErrorText under the name the sheets use. */
public final class ErrorViews extends ErrorText {
    private ErrorViews() {
    }
}
