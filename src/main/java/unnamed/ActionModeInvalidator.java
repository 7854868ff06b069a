/*
 * Dispatches on index to act on an ActionModeHolder: branch 0 hands a Function0 to the thread that
 * owns the holder's view, branches 1 and 2 call invalidate or invalidateContentRect on the held
 * action mode, and any other index updates the holder's controller and returns a CleanupTask for
 * the holder. Every branch but the last returns Unit.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

public final class ActionModeInvalidator implements Function1 {
    public final int index;
    public final ActionModeHolder holder;

    public ActionModeInvalidator(ActionModeHolder actionModeHolder, int i) {
        this.index = i;
        this.holder = actionModeHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.index;
        Unit unit = Unit.a;
        ActionModeHolder actionModeHolder = this.holder;
        switch (i) {
            case 0:
                Function0 function0 = (Function0) obj;
                View view = actionModeHolder.view;
                Handler handler = view.getHandler();
                // A detached view has no handler, so looper is null; on a thread without a looper
                // myLooper is also null, so the two match and the function runs inline. Otherwise
                // control falls through to the post below.
                Looper looper = handler != null ? handler.getLooper() : null;
                Looper currentLooper = Looper.myLooper();
                // Runs right away on the view's own thread, otherwise posts to it
                if (looper == currentLooper) {
                    function0.a();
                    return unit;
                }
                Handler handler2 = view.getHandler();
                // With no handler nothing is posted, and Unit is still returned.
                if (handler2 != null) {
                    handler2.post(new PostedTask(2, function0));
                    return unit;
                }
                return unit;
            case 1:
                ActionMode actionMode = actionModeHolder.actionMode;
                // A null action mode leaves nothing to invalidate, and branch 2 handles it the
                // same way.
                if (actionMode != null) {
                    actionMode.invalidate();
                    return unit;
                }
                return unit;
            case 2:
                ActionMode actionMode2 = actionModeHolder.actionMode;
                if (actionMode2 != null) {
                    actionMode2.invalidateContentRect();
                    return unit;
                }
                return unit;
            default:
                // The argument must be an EffectScope, and the effect gets CleanupTask(3, holder)
                // back as its result.
                EffectScope scope = (EffectScope) obj;
                actionModeHolder.controller.update();
                return new CleanupTask(3, actionModeHolder);
        }
    }
}
