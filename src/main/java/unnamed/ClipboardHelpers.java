package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Copying to the system clipboard from a composition. */
public final class ClipboardHelpers {
    private ClipboardHelpers() {
    }

    /** A copier (label, text): puts the text on the clipboard under the label; remembered per context. */
    public static Function2 rememberCopier(Composer composer) {
        Context context = (Context) composer.consume(AndroidLocals.LOCAL_CONTEXT);
        boolean changed = composer.changed(context);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerEmpty.EMPTY) {
            remembered = new Copier(context);
            composer.updateRememberedValue(remembered);
        }
        return (Function2) remembered;
    }

    static final class Copier implements Function2 {
        final Context context;

        Copier(Context context) {
            this.context = context;
        }

        @Override
        public Object invoke(Object label, Object text) {
            ClipboardManager clipboard = context.getSystemService(ClipboardManager.class);
            clipboard.setPrimaryClip(ClipData.newPlainText((CharSequence) label, (CharSequence) text));
            return Unit.INSTANCE;
        }
    }
}
