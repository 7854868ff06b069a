package unnamed;

import dev.welsalio.app.R;

/**
 * The "stacks" route's content (AppNavGraphBuilder): the app sets with public apps, newest first
 * (stored ones, and those the stacks relays send), as stack cards under the tab's title (StackList);
 * a tap opens the stack's route through the session. The signed-in flag and the profile callback are
 * kept as the graph hands them; no file shows what the screen does with them.
 */
public final class StacksScreenContent implements QuadInvoker {
    public final boolean isSignedIn;
    public final NavigationController session;
    public final CatalogClient catalogClient;
    public final Function1 onProfile;

    public StacksScreenContent(boolean isSignedIn, NavigationController session, CatalogClient catalogClient, Function1 onProfile) {
        this.isSignedIn = isSignedIn;
        this.session = session;
        this.catalogClient = catalogClient;
        this.onProfile = onProfile;
    }

    /** How many stacks the tab shows. */
    static final int PAGE = 50;

    @Override
    public Object invoke(Object scope, Object entry, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        boolean clientChanged = composer.changedInstance(catalogClient);
        Object flow = composer.rememberedValue();
        if (clientChanged || flow == ComposerEmpty.value) {
            flow = ScreenFlowsKt.storedStacksFlow(catalogClient, PAGE);
            composer.updateRememberedValue(flow);
        }
        kotlin.Pair page = (kotlin.Pair) FlowStates.collectFlowAsState((kotlinx.coroutines.flow.Flow) flow, null, composer).getValue();
        java.util.List stacks = page != null ? (java.util.List) page.getFirst() : java.util.Collections.emptyList();
        java.util.Map apps = page != null ? (java.util.Map) page.getSecond() : java.util.Collections.emptyMap();
        Function1 open = stack -> {
            StackRecord record = (StackRecord) stack;
            AppNavigator.open(session, Routes.stackRoute(record.pubkey, record.identifier));
            return Unit.INSTANCE;
        };
        Modifier screen = ObjectUtils.testTag(Padding.paddingHV(Sizes.fillMaxSize(ModifierCompanion.INSTANCE), 16.0f, 16.0f, 0), "stacksScreen");
        ComposeRenderer.contentRow(screen, null, ComposableLambdas.rememberLambda(-97901840, (TriFunction) (column, c, f) -> {
            Composer col = (Composer) c;
            Typography typography = (Typography) col.consume(ThemeLocals.localTypography);
            TextKt.Text(StringResources.stringResource(R.string.stacks, col), null, ColorTokens.textPrimary, 0L, null, 0L, null, 0L,
                    0, true, 0, 0, null, typography.titleStyle, col, 0, 0, 0);
            StackListKt.StackList(stacks, apps, open, Padding.padding(ModifierCompanion.INSTANCE, 0.0f, 12.0f, 0.0f, 0.0f, 13), null, null,
                    0.0f, null, col, 0, 64);
            return Unit.INSTANCE;
        }, composer), composer, 0);
        return Unit.INSTANCE;
    }
}
