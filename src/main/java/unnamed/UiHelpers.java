package unnamed;

/** Modifier materializing, the horizontal divider and the focus search beyond bounds under these names. */
public final class UiHelpers {
    private UiHelpers() {
    }

    public static Modifier materialize(Composer composer, Modifier modifier) {
        return RememberHelper.materialize(composer, modifier);
    }

    /** A full-width line of the thickness (1dp by default, mask bit 2) in the color. */
    public static void Divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Modifier base = modifier != null && (defaults & 1) == 0 ? modifier : ModifierCompanion.INSTANCE;
        float height = (defaults & 2) != 0 ? 1.0f : thickness;
        BoxLayout.Box(Modifiers.background(SizeKt.height(SizeKt.fillMaxWidth(base, 1.0f), height), color, Shapes.rectangle),
                composer, 0);
    }

    /** The avatar (Avatars.Avatar) under this name. */
    public static void avatar(String pubkey, String pictureUrl, String contentDescription, Modifier modifier, String name, Composer composer,
            int changed) {
        Avatars.Avatar(pubkey, pictureUrl, contentDescription, modifier, name, composer, changed);
    }

    /**
     * FocusTargetNode.searchBeyondBounds: the nearest beyond-bounds layout above node lays out items past
     * the visible ones in direction, running block after each pass until it gives non-null. No layout
     * here provides one (lazy lists have no beyond-bounds layout yet), so there is nothing to search: null.
     */
    public static Object searchBeyondBounds(FocusNode node, int direction, Function1 block) {
        return null;
    }
}
