package unnamed;

/**
 * What an inline content parser found: the node (h) and the scanner position just after it (i),
 * where inline parsing goes on.
 */
public final class pm2 {
    public final Object h;
    public final Object i;

    public pm2(Object node, Object end) {
        this.h = node;
        this.i = end;
    }
}
