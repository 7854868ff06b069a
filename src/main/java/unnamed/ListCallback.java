package unnamed;

import java.util.ArrayList;

/**
 * A placement block over a list (kind 1: places the target proxies of ActionBlock kind 19 while the
 * placer works in the relative frame). The proxies' type and placing wait for the layout code that
 * builds them.
 */
public final class ListCallback implements Function1 {
    public final int kind;
    public final ArrayList items;

    public ListCallback(int kind, ArrayList items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object placer) {
        throw new IllegalStateException("ListCallback kind " + kind + " is reached by no file: nothing builds ActionBlock kind 19");
    }
}
