/*
 * Holds a SegmentedControl call's options, selected value, selection callback, label, count and
 * tag functions, and modifier. On each invoke it reruns AppComponentsKt.SegmentedControl with them
 * and the composer it is given.
 */
package unnamed;

import java.util.List;

/** Restart block that calls SegmentedControl again with the arguments of the first call. */
public final class SegmentedControlBlock implements Function2 {
    /**
     * The constructor keeps the list reference without copying it, so later changes to that list
     * show up in the rerun call.
     */
    public final List options;
    public final Object selected;
    public final Function1 onSelect;
    public final TriFunction labelOf;
    public final Modifier modifier;
    public final Function1 countOf;
    public final Function1 tagOf;
    public final int changed;

    public SegmentedControlBlock(List options, Object selected, Function1 onSelect, TriFunction labelOf, Modifier modifier, Function1 countOf, Function1 tagOf, int changed) {
        this.options = options;
        this.selected = selected;
        this.onSelect = onSelect;
        this.labelOf = labelOf;
        this.modifier = modifier;
        this.countOf = countOf;
        this.tagOf = tagOf;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Changed gets its lowest bit set by the OR with 1 before ChangedFlags.U.
        AppComponentsKt.SegmentedControl(options, selected, onSelect, labelOf, modifier, countOf, tagOf, (Composer) composer, ChangedFlags.U(changed | 1));
        return Unit.INSTANCE;
    }
}
