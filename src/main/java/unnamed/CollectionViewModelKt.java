package unnamed;

/**
 * The package (app details) screen that ScreenContentLambda kind 0 shows over the PackageViewModel's
 * state; no file holds its body, and nothing builds the navigation graph (AppNavGraphBuilder) that reaches it.
 */
public final class CollectionViewModelKt {
    private CollectionViewModelKt() {
    }

    public static void ScreenContent(PackageUiState state, Function1 onOpenUrl, Modifier modifier, Function1 navigate,
            Function0 onRetryComments, Function0 onBack, Function0 onViewModelAction, Function0 onConfirmInstall,
            Function0 onDismissInstall, Function0 onCheckTrust, Function0 onOpenDetails, Function0 onShare, Function0 onRelease,
            Function0 onPauseInstall, Function0 onCancelInstall, Function0 onStartInstall, Function0 onDismissError, boolean listed,
            Function1 onPubkey, Function0 onReleaseCallback, Function2 onPostComment, Function2 onReport, Function0 onClearReport,
            Function2 onZap, Function0 onClearZap, Function0 onSignIn, Function1 onConnectWallet, Function1 onPayInvoice,
            Function1 onToggleInStack, Function1 onCreateStack, String comment, Composer composer, int changed) {
        throw new IllegalStateException("CollectionViewModelKt.ScreenContent waits for its body");
    }
}
