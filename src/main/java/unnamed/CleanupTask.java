/*
 * Pairs a kind code with a target object and, on dispose, runs the cleanup chosen by that code:
 * the target is cast to the type that case expects and is then dismissed, detached, finished,
 * closed or reset. Kinds 0 through 12 each have their own case and every other value takes the
 * default branch. The kind given to the constructor must match the target's type, or dispose
 * throws ClassCastException.
 */
package unnamed;

import android.view.ActionMode;

import dev.welsalio.app.R;

public final class CleanupTask implements DisposableEffectResult {
    /**
     * Selects the branch in dispose; negative values and values of 13 or more all take the default
     * case.
     */
    public final int kind;
    public final Object target;

    public CleanupTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                // Passes launcher.z to launcher.y.d; if the holder's launcher was never set, bt0.q
                // is called with a message instead of dereferencing null.
                RegistryLauncher launcher = ((LauncherHolder) this.target).a;
                if (launcher != null) {
                    launcher.y.d(launcher.z);
                } else {
                    bt0.q("Launcher has not been initialized");
                }
                return;
            }
            case 1: {
                // The dialog is dismissed first, then f is called on its o member.
                gl0 dialog = (gl0) this.target;
                dialog.dismiss();
                dialog.o.f();
                return;
            }
            case 2: {
                dm2 popupContentHolder = (dm2) this.target;
                // Calls f on the holder, then clears its lifecycle-owner tag before
                // removeViewImmediate takes it out of w synchronously.
                popupContentHolder.f();
                popupContentHolder.setTag(R.id.view_tree_lifecycle_owner, null);
                popupContentHolder.w.removeViewImmediate(popupContentHolder);
                return;
            }
            case 3: {
                ActionModeHolder androidTextToolbar = (ActionModeHolder) this.target;
                ga3 ga3Var = androidTextToolbar.controller;
                t3 callback = ga3Var.h;
                if (callback != null) {
                    // The callback runs first, then ga3Var.a(), then the action mode is finished.
                    // Clearing actionMode afterwards means a later call finishes nothing.
                    callback.b();
                }
                ga3Var.a();
                ActionMode actionMode = androidTextToolbar.actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                androidTextToolbar.actionMode = null;
                return;
            }
            case 4: {
                // The value read from c may be null, in which case there is nothing to close.
                ChannelHandle channelHolder = (ChannelHandle) ((ct) this.target).c.getValue();
                if (channelHolder != null) {
                    channelHolder.close();
                }
                return;
            }
            case 5: {
                RequestContinuation g00Var = ((ko3) this.target).c;
                if (g00Var != null) {
                    // Passes null to n on the stored RequestContinuation, and only when one is
                    // present.
                    g00Var.n(null);
                }
                return;
            }
            case 6:
                ((lm0) this.target).i.a();
                return;
            case 7:
                ((TextFieldSelectionManager) this.target).o();
                return;
            case 8:
                ((eq1) this.target).d = null;
                return;
            case 9: {
                sq1 sq1Var = (sq1) this.target;
                ql0 ql0Var = sq1Var.c;
                if (ql0Var != null) {
                    // Switches the attached object's a flag off before detaching it, so anything
                    // still holding that object sees it turned off.
                    ql0Var.a = false;
                }
                sq1Var.c = null;
                return;
            }
            // Only sets the dismisser's f flag to true; no other work happens in this case.
            case 10:
                ((Dismisser) this.target).f = true;
                return;
            case 11: {
                f22 dialog2 = (f22) this.target;
                dialog2.dismiss();
                dialog2.p.f();
                return;
            }
            case 12: {
                EditorState editorState = (EditorState) this.target;
                editorState.i();
                // Calls i on the editor first, then stores FALSE into its i state holder.
                editorState.i.setValue(Boolean.FALSE);
                return;
            }
            // Any kind not matched above casts the target through s90 to SeekableProcessSource and
            // passes null to D.
            default:
                ((SeekableProcessSource) ((s90) this.target)).D(null);
                return;
        }
    }
}
