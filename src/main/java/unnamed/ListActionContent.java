/*
 * Composable content that, for kind 14, joins the items into one formatted string resource and
 * shows it in a GroupRow whose close button runs action.
 */
package unnamed;

/** A list row with one action, here the "updated while away" row (StoreSectionRenderer kind 14): the updated apps' names and Close, as the updates tab's row. */
public final class ListActionContent implements TriFunction {
    public final java.util.List items;
    public final Function0 action;
    public final int kind;

    public ListActionContent(java.util.List items, Function0 action, int kind) {
        this.items = items;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        // Every other kind fails at once, before any composition.
        if (kind != 14) {
            throw new IllegalStateException("ListActionContent kind " + kind + " is not created by any file");
        }
        Composer composer = (Composer) b;
        // The composer decides from the low bits of the change flags in c whether the body must
        // run; otherwise the group is skipped.
        if (composer.shouldExecute((Integer) c & 1, ((Integer) c & 17) != 16)) {
            java.util.List<String> names = new java.util.ArrayList<>();
            for (Object item : items) {
                // String.valueOf turns a null item into the text null rather than failing.
                names.add(String.valueOf(item));
            }
            String away = StringResources.formattedStringResource(dev.welsalio.app.R.string.updated_while_away, new Object[] {String.join(", ", names)}, composer);
            AppComponentsKt.GroupRow(away, ModifierCompanion.INSTANCE, null, StringResources.stringResource(dev.welsalio.app.R.string.close, composer),
                    action, "dismissAway", null, composer, 0, 192);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
