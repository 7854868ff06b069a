/*
 * Forwards isBlank to StringsKt. The private constructor blocks instances.
 */
package unnamed;

/** Another name of StringsKt.isBlank. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
