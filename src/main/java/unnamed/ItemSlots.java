package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Semantics of a swipeable update row (kind 1, the only one used): each of its action chips
 * (ActionItem entries), hidden until the row is swiped open, is offered as a custom accessibility
 * action under its label.
 */
public final class ItemSlots implements Function1 {
    public final int kind;
    public final List entries;

    public ItemSlots(int kind, List entries) {
        this.kind = kind;
        this.entries = entries;
    }

    @Override
    public Object invoke(Object receiver) {
        ArrayList<AccessibilityAction> actions = new ArrayList<>(entries.size());
        for (Object item : entries) {
            ActionItem entry = (ActionItem) item;
            actions.add(new AccessibilityAction(entry.label, (Function0) () -> {
                entry.onClick.invoke();
                return Boolean.TRUE;
            }));
        }
        ((SemanticsReceiver) receiver).set(SemanticsActions.customActions, actions);
        return Unit.INSTANCE;
    }
}
