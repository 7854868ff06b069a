/*
 * Adds accessibility actions to a bottom sheet's semantics node, and only when the sheet is
 * expandable: always a dismiss action, then either an expand action when the sheet is partially
 * expanded or a partial-expand action when its anchors include a partially expanded position.
 */
package unnamed;

public final class BottomSheetContent implements Function1 {
    public final boolean expandable;
    public final SheetState sheetState;
    public final String expandedLabel;
    public final String partialExpandLabel;
    public final String collapseLabel;
    public final Function0 onDismiss;
    public final CoroutineScopeProvider scope;

    public BottomSheetContent(boolean expandable, SheetState sheetState, String expandedLabel, String partialExpandLabel, String collapseLabel, Function0 onDismiss, CoroutineScopeProvider scope) {
        this.expandable = expandable;
        this.sheetState = sheetState;
        this.expandedLabel = expandedLabel;
        this.partialExpandLabel = partialExpandLabel;
        this.collapseLabel = collapseLabel;
        this.onDismiss = onDismiss;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object semantics) {
        SemanticsReceiver semanticsPropertyReceiver = (SemanticsReceiver) semantics;
        if (expandable) {
            ConditionalSupplier dismissAction = new ConditionalSupplier(5, onDismiss);
            PropertyRef[] actionKeyArr = SemanticsKeys.ALL;
            // The dismiss action wraps onDismiss and is labelled with expandedLabel.
            semanticsPropertyReceiver.set(SemanticsActions.dismiss, new AccessibilityAction(expandedLabel, dismissAction));
            SheetState state = sheetState;
            // The two sheet actions exclude each other, and a current value of PartiallyExpanded
            // takes precedence.
            if (state.getCurrentValue() == SheetValue.PartiallyExpanded) {
                MultiTask expandAction = new MultiTask(state, scope, state, 20);
                semanticsPropertyReceiver.set(SemanticsActions.expand, new AccessibilityAction(partialExpandLabel, expandAction));
            } else if (state.draggableState.getAnchors().positions.containsKey(SheetValue.PartiallyExpanded)) {
                MultiActionTask collapseAction = new MultiActionTask(state, scope, 9);
                semanticsPropertyReceiver.set(SemanticsActions.partialExpand, new AccessibilityAction(collapseLabel, collapseAction));
            }
        }
        return Unit.INSTANCE;
    }
}
