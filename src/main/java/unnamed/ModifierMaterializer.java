package unnamed;

/** Modifier materializing under this helper's name (see RememberHelper.materialize). */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return RememberHelper.materialize(composer, modifier);
    }
}
