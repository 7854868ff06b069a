/*
 * An Activity base that owns a LifecycleRegistry as its LifecycleOwner state and runs
 * ReportInjector.inject after the platform onCreate. It records CREATED before instance state is
 * saved, and key events go on to the superclass.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

public abstract class LifecycleActivity extends Activity implements LifecycleOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this, true);

    @Override
    public final boolean dispatchKeyEvent(KeyEvent keyEvent) {
        getWindow().getDecorView();
        int flags = KeyEventHooks.flags;
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override
    public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
        getWindow().getDecorView();
        int flags = KeyEventHooks.flags;
        return super.dispatchKeyShortcutEvent(keyEvent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        int i = ReportHooks.flags;
        ReportInjector.inject(this);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        LifecycleRegistry registry = this.lifecycleRegistry;
        // The main-thread check runs first, and the move to CREATED happens before
        // super.onSaveInstanceState, so the registry already reports CREATED while the bundle is
        // written.
        registry.enforceMainThread("setCurrentState");
        registry.moveToState(LifecycleState.CREATED);
        super.onSaveInstanceState(bundle);
    }
}
