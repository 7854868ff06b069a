package unnamed;

/**
 * A saved-list row (StateLambda kind 21, kind 4 here): the saved app's card, whose click hands the
 * app's id to onOpenStack (the graph's app opener, NavigateLambda kind 7). onClearStack (the
 * screen's ActivityCallback kind 4) has no control here: no file shows what it does.
 */
public final class ItemBinder implements QuadInvoker {
    public final java.util.List items;
    public final Function1 onOpenStack;
    public final Function1 onClearStack;
    public final int kind;

    public ItemBinder(java.util.List items, Function1 onOpenStack, Function1 onClearStack, int kind) {
        this.items = items;
        this.onOpenStack = onOpenStack;
        this.onClearStack = onClearStack;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        if (kind != 4) {
            throw new IllegalStateException("ItemBinder kind " + kind + " is not created by any file");
        }
        int index = ((Number) b).intValue();
        Composer composer = (Composer) c;
        int changed = ((Number) d).intValue();
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(a) ? 4 : 2;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInt(index) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            AppRelease release = (AppRelease) items.get(index);
            boolean clickChanged = composer.changed(onOpenStack) | composer.changed(release.appId);
            Object click = composer.rememberedValue();
            if (clickChanged || click == ComposerEmpty.empty) {
                click = new ItemClickAction(onOpenStack, release.appId, 0);
                composer.updateRememberedValue(click);
            }
            AppListItems.AppCard(release, (Function0) click, ComposeHelpers.testTag(ModifierCompanion.INSTANCE, "saved:" + release.appId),
                    false, null, null, null, null, false, null, composer, 0, 1000);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
