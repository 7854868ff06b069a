package unnamed;

/**
 * Static helpers that R8 merged from several libraries (each delegates). An instance is a plain
 * lock object (SynchronizedObject), e.g. the async typeface cache's.
 */
public final class eh3 {
    public eh3() {
    }

    /** The window insets holder of the composition's view. */
    public static xy3 g(Composer composer) {
        return xy3.of((android.view.View) composer.consume(AndroidLocals.LOCAL_VIEW));
    }

    /** The TLS version of a JSSE protocol name. */
    public static un3 j(String javaName) {
        for (un3 version : un3.values()) {
            if (version.javaName.equals(javaName)) {
                return version;
            }
        }
        throw new IllegalArgumentException("Unexpected TLS version: " + javaName);
    }
}
