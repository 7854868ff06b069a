package unnamed;

import java.util.List;

/**
 * The facts section's flow-row content (kind 1): one fact pill per item of items, in order (a
 * PermissionCheckResult: its label, green when good for users, amber when bad, tagged "fact:<key>").
 */
public final class ListItemsContent implements TriFunction {
    public final int kind;
    public final List items;

    public ListItemsContent(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) changed;
        if (!composer.shouldExecute(flags & 1, (flags & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        for (Object item : items) {
            PermissionCheckResult fact = (PermissionCheckResult) item;
            PillStatus status = fact.sentiment == Sentiment.Good ? PillStatus.Success
                    : fact.sentiment == Sentiment.Bad ? PillStatus.Warning : PillStatus.Neutral;
            composer.startMovableGroup(-1879062023, fact.key);
            AppComponentsKt.StatusPill(fact.label, status, SemanticsModifiers.testTag(ModifierCompanion.INSTANCE, "fact:" + fact.key), null, null,
                    composer, 0, 24);
            composer.endMovableGroup();
        }
        return Unit.INSTANCE;
    }
}
