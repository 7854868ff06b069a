package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * BackHandler: while enabled and in the composition, a back press of the activity (or dialog) that
 * hosts the composition calls the latest onBack instead of its default back handling.
 */
public final class BackHandlers {
    private BackHandlers() {
    }

    public static void BackHandler(boolean enabled, Function0 onBack, Composer composer, int changed) {
        MutableState currentOnBack = StateFactory.rememberUpdatedState(onBack, composer);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new Entry(currentOnBack);
            composer.updateRememberedValue(remembered);
        }
        Entry entry = (Entry) remembered;
        ComposeRenderer.SideEffect(() -> {
            entry.enabled = enabled;
            return Unit.INSTANCE;
        }, composer);
        BackPressDispatcher dispatcher = dispatcherOf((Context) composer.consume(AndroidLocals.LOCAL_CONTEXT));
        if (dispatcher != null) {
            ComposeRenderer.disposableEffect(dispatcher, scope -> {
                dispatcher.handlers.add(entry);
                return (DisposableEffectResult) () -> dispatcher.handlers.remove(entry);
            }, composer);
        }
    }

    static BackPressDispatcher dispatcherOf(Context context) {
        while (context != null) {
            if (context instanceof BackEventDispatcherOwner) {
                return ((BackEventDispatcherOwner) context).getBackEventDispatcher();
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }

    /** A registered handler: its enabled flag and the state holding the latest onBack. */
    static final class Entry {
        final MutableState onBack;
        boolean enabled;

        Entry(MutableState onBack) {
            this.onBack = onBack;
        }

        void handle() {
            ((Function0) onBack.getValue()).invoke();
        }
    }
}
