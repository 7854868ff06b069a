/*
 * Singleton that installs or clears the shared compose translation callback on a view through the
 * platform's translation callback methods.
 */
package unnamed;

import android.view.View;

public final class ViewTranslationHelper {
    public static final ViewTranslationHelper INSTANCE = new ViewTranslationHelper();

    public final void clearViewTranslationCallback(View view) {
        view.clearViewTranslationCallback();
    }

    public final void setViewTranslationCallback(View view) {
        // The same instance is read twice; only the first copy is passed to the view.
        ComposeTranslationCallback translationCallback = ComposeTranslationCallback.INSTANCE;
        ComposeTranslationCallback translationCallback2 = ComposeTranslationCallback.INSTANCE;
        view.setViewTranslationCallback(translationCallback);
    }
}
