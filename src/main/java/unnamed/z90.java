package unnamed;

import android.view.View;

/**
 * Provides the Android composition locals of a compose view's owner (context, configuration,
 * view, density, layout direction, view model store owner, lifecycle owner, software keyboard controller) to content.
 */
public final class z90 {
    public static final z90 INSTANCE = new z90();

    public void a(AndroidComposeView owner, Function2 content, Composer composer, int changed) {
        View view = owner.getView();
        // One keyboard controller per composition: a new one on each recomposition would change the local's value.
        Object keyboard = composer.P();
        if (keyboard == ComposerEmpty.a) {
            keyboard = new DelegatingKeyboardController(new ViewStateController(view));
            composer.l0(keyboard);
        }
        ProvidedValue[] values = {
            AndroidLocals.LOCAL_CONTEXT.provides(view.getContext()),
            AndroidLocals.LocalConfiguration.provides(view.getResources().getConfiguration()),
            AndroidLocals.LOCAL_VIEW.provides(view),
            CompositionLocals.LOCAL_DENSITY.provides(owner.getDensity()),
            CompositionLocals.layoutDirection.provides(owner.getLayoutDirection_2()),
            LocalOwners.LOCAL.provides(ViewTreeViewModelOwner.findOwner(view)),
            LifecycleOwnerLocal.local.provides(ComposeSupport.findLifecycleOwner(view)),
            CompositionLocals.LOCAL_KEYBOARD_CONTROLLER.provides(keyboard),
        };
        CommonKt.CompositionLocalProvider(values, content, composer, changed);
    }
}
