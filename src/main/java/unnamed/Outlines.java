package unnamed;

/** Shared tails of generated toString and hex-formatting code. */
public final class Outlines {
    private Outlines() {
    }

    public static String appendToString(StringBuilder text, int value, char end) {
        return text.append(value).append(end).toString();
    }

    /** Appends digits' character at digit to text and returns index + step. */
    public static int appendCharAt(String digits, int digit, StringBuilder text, int index, int step) {
        text.append(digits.charAt(digit));
        return index + step;
    }

    public static void updateCompositeHash(int value, Composer composer, NodeSetter block, Composer target, NodeSetter updates) {
        Helpers.setAndApply(value, composer, block, target, updates);
    }
}
