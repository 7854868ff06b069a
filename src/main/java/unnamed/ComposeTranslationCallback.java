package unnamed;

import android.view.View;
import android.view.translation.ViewTranslationCallback;

/**
 * View translation callback of compose views (API 31): the content has no translated texts to
 * show, so each request is left to the platform.
 */
public final class ComposeTranslationCallback implements ViewTranslationCallback {
    public static final ComposeTranslationCallback INSTANCE = new ComposeTranslationCallback();

    @Override
    public boolean onShowTranslation(View view) {
        return false;
    }

    @Override
    public boolean onHideTranslation(View view) {
        return false;
    }

    @Override
    public boolean onClearTranslation(View view) {
        return false;
    }
}
