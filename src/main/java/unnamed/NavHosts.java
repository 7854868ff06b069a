package unnamed;

import java.util.List;
import java.util.Set;

/**
 * NavHost: builds the controller's graph once (builder fills a GraphBuilder that starts at
 * startRoute), follows the host's lifecycle and view model store (the provided owners, else the
 * view tree's), and shows the top visible entry's composable content with the entry as its owners.
 * Changes show at once (no animation), so every transition is completed after the composition;
 * back pops while the composable back stack holds more than one entry.
 */
public final class NavHosts {
    private NavHosts() {
    }

    static final bf SCOPE = new bf() {
    };

    public static void NavHost(NavigationController controller, String startRoute, Modifier modifier, Function1 builder,
            Composer composer, int changed) {
        android.view.View view = (android.view.View) composer.consume(AndroidLocals.LOCAL_VIEW);
        ViewModelStoreOwner storeOwner = LocalOwners.current(composer);
        if (storeOwner == null) {
            storeOwner = ViewTreeViewModelOwner.findOwner(view);
        }
        Object local = composer.consume(LifecycleOwnerLocal.local);
        LifecycleOwner lifecycleOwner = (LifecycleOwner) (local != null ? local
                : ViewTreeViewModelOwner.findTag(view, dev.welsalio.app.R.id.view_tree_lifecycle_owner));
        boolean controllerChanged = composer.changedInstance(controller);
        Object graph = composer.rememberedValue();
        if (controllerChanged || graph == ComposerEmpty.EMPTY) {
            if (lifecycleOwner != null) {
                controller.setLifecycleOwner(lifecycleOwner);
            }
            if (storeOwner != null) {
                controller.setViewModelStore(storeOwner.getViewModelStore());
            }
            GraphBuilder graphBuilder = new GraphBuilder(controller.navigatorProvider, startRoute, null);
            builder.invoke(graphBuilder);
            graph = graphBuilder.build();
            controller.setGraph((NavGraph) graph);
            composer.updateRememberedValue(graph);
        }
        ComposableNavigator navigator = (ComposableNavigator) controller.navigatorProvider.getNavigator("composable");
        List visible = (List) FlowStates.collectAsState(controller.visibleEntries, composer).getValue();
        List backStack = (List) FlowStates.collectAsState(navigator.b().backStack, composer).getValue();
        BackHandlers.BackHandler(backStack.size() > 1, () -> {
            controller.popBackStack();
            return Unit.INSTANCE;
        }, composer, 0);
        SaveableStateHolder holder = SaveableStateHolder.rememberSaveableStateHolder(composer);
        BackStackEntry top = null;
        for (Object visibleEntry : visible) {
            if (((BackStackEntry) visibleEntry).destination instanceof ComposableNavigator.Destination) {
                top = (BackStackEntry) visibleEntry;
            }
        }
        BackStackEntry entry = top;
        BoxLayout.layout(composer, BoxMeasurePolicy.boxMeasurePolicy(Alignments.topStart, true),
                RememberHelper.materialize(composer, modifier), () -> {
            if (entry != null) {
                composer.startMovableGroup(-1263531443, entry.id);
                e02.d(entry, holder, new ComposableLambdaImpl(new pn(entry, SCOPE, 7), true, -1263531443), composer, 384);
                composer.endMovableGroup();
            }
        });
        ComposeRenderer.SideEffect(() -> {
            for (Object inTransition : ((Set) navigator.b().transitionsInProgress.getValue()).toArray()) {
                navigator.onTransitionComplete((BackStackEntry) inTransition);
            }
            return Unit.INSTANCE;
        }, composer);
    }
}
