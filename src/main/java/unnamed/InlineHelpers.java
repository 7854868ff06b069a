/*
 * Static forwarders to Helpers: join concatenates three strings, and setCompositeHash passes its
 * arguments unchanged to Helpers.setAndApply.
 */
package unnamed;

/** String templates of three parts. */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static String join(String a, String b, String c) {
        return Helpers.concat3(a, b, c);
    }

    public static void setCompositeHash(int value, Composer composer, NodeSetter block, Composer target, NodeSetter updates) {
        Helpers.setAndApply(value, composer, block, target, updates);
    }
}
