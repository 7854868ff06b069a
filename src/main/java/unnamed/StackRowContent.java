package unnamed;

import java.util.Map;

/**
 * The 21dp icon slot of an activity line about an updated stack (kind 1): the stack's app icons,
 * AppCardsKt.AppIconStack(update's app ids, releases, 21, ...).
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
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute((Integer) changedArg & 1, ((Integer) changedArg & 3) != 2)) {
            AppCardsKt.AppIconStack(update.appIds(), releases, 21.0f, null, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
