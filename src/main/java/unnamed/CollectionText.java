package unnamed;

/**
 * Text helpers for collections; join is joinToString under another name.
 */
public abstract class CollectionText extends CollectionUtils {
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return joinToString(items, separator, prefix, postfix, transform, defaults);
    }
}
