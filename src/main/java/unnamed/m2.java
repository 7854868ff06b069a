/*
 * Re-runs ListContent.renderList with the text, list and flags captured at the first call whenever
 * that group is recomposed.
 */
package unnamed;

import java.util.List;

/** Restart block of ListContent.renderList: recomposing calls it again with the same arguments. */
public final class m2 implements Function2 {
    public final StyledText text;
    public final List list;
    public final int changed;
    public final int kind;

    public m2(StyledText text, List list, int changed, int kind) {
        this.text = text;
        this.list = list;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The incoming flag is only cast-checked; the captured flags are passed on with bit 0 set.
        ListContent.renderList(this.text, this.list, (Composer) composer, ChangedFlags.U(this.changed | 1));
        return Unit.INSTANCE;
    }
}
