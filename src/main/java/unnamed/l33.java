package unnamed;

/**
 * A static text's selection controller: k holds the text's last layout coordinates (h, a dn1)
 * and layout result (i), which SourceAccessor reads for the selection delegate.
 */
public final class l33 {
    public final Params k = new Params();

    public static final class Params {
        public Object h;
        public Object i;
    }
}
