package unnamed;

/** String resources read in a composition under short names (see StringResources_androidKt). */
public final class zt3 {
    private zt3() {
    }

    /** The string of id. */
    public static String l(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer);
    }

    /** The string of id, formatted with args. */
    public static String m(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer);
    }

    /** The plural form of id for count, formatted with args. */
    public static String i(int id, int count, Object[] args, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, args, composer);
    }

    /** Asks node's layout node for a new pass, so a receiver just registered with it is reached. */
    public static void g(ModifierNode node) {
        rz1.D(node);
    }
}
