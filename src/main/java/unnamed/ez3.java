package unnamed;

/** The window metrics calculator's companion (ComposeUtils2 reads it before the shared decorator). */
public final class ez3 {
    public static final ez3 a = new ez3();

    private ez3() {
    }
}
