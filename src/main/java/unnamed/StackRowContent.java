package unnamed;

import java.util.Map;

/**
 * The 21dp icon slot of an activity line about an updated stack (kind 1): the stack's app icons,
 * AppCardsKt.AppIconStack(update's app ids, releases, 21, ...). Waits for AppCardsKt.
 */
public final class StackRowContent implements Function2 {
    public final StackRecord update;
    public final Map releases;
    public final int kind;

    public StackRowContent(StackRecord update, Map releases, int kind) {
        this.update = update;
        this.releases = releases;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        throw new IllegalStateException("StackRowContent waits for AppCardsKt.AppIconStack");
    }
}
