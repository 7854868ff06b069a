package unnamed;

/** Short name of ComposeNodeCompanion: composables null-check its instance c before they emit a layout node. */
public final class v90 {
    public static final ComposeNodeCompanion c = ComposeNodeCompanion.c;

    private v90() {
    }
}
