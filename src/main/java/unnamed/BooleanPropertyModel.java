/*
 * Holds a mutable checked flag and, when P0 receives a semantics receiver, writes that flag under
 * the key v43.J; every constructor argument passes straight to the w40 superclass.
 */
package unnamed;

public final class BooleanPropertyModel extends w40 {
    /**
     * Read fresh on every P0 call, so the receiver gets whatever value the flag holds at that
     * moment.
     */
    public boolean checked;

    @Override
    public final void P0(SemanticsReceiver semanticsModifierNode) {
        boolean z = this.checked;
        PropertyRef[] properties = x43.a;
        SemanticsKey key = v43.J;
        PropertyRef property = x43.a[23];
        semanticsModifierNode.a(key, z);
    }

    public BooleanPropertyModel(MutableInteractionSource density, fc1 modalWindowProvider, boolean isTitleVisible, boolean isConfirmAction, String title, Role subtitle, Function0 negativeAction) {
        super(density, modalWindowProvider, isTitleVisible, isConfirmAction, title, subtitle, negativeAction);
    }
}
