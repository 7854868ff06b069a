package unnamed;

/** A string resource read inside its own replace group (key), closed with end(isNode). */
public final class ComposeOutlines {
    private ComposeOutlines() {
    }

    public static String groupedString(Composer group, int key, int id, Composer composer, boolean isNode) {
        group.startReplaceGroup(key);
        String text = zt3.l(id, composer);
        group.end(isNode);
        return text;
    }
}
