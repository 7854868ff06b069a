/*
 * Forwards appendCharAndAdvance to Outlines.appendCharAt with the same argument order and returns
 * its result.
 */
package unnamed;

/** Another name of Outlines.appendCharAt. */
public final class StringHelper {
    private StringHelper() {
    }

    public static int appendCharAndAdvance(String digits, int digit, StringBuilder text, int index, int step) {
        return Outlines.appendCharAt(digits, digit, text, index, step);
    }
}
