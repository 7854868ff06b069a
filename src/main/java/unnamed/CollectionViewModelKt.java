package unnamed;

import dev.welsalio.app.R;

/**
 * The package (app details) screen that ScreenContentLambda kind 0 shows over the PackageViewModel's
 * state (an AppDetailState): a close action (and share), then nothing while the store is read, "App not found"
 * when it holds no release of the app, else the header (name, version, author, summary, install)
 * and the page's sections (description, details table, permissions, security, proof).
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
        composer.startRestartGroup(-279847031);
        if (composer.shouldExecute(changed & 1, true)) {
            AppDetailState detail = (AppDetailState) state;
            AppRelease app = detail.app;
            Modifier screen = SignatureUtils.withTestTag(Sizes.fillMaxSize(modifier != null ? modifier : ModifierCompanion.INSTANCE), "app");
            BoxLayout.layout(composer, ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0),
                    RememberHelper.materialize(composer, screen), () -> {
                        // Close, and Share (CaptureLambda 1: the chooser with the app's store link) and Save (ActionBlock 5: the
                        // bookmarks list and its toast; Saved while listed) once the app is loaded.
                        BoxLayout.layout(composer, RowPolicies.rowPolicy(Arrangements.start, Alignments.centerVertically, composer, 0),
                                RememberHelper.materialize(composer, ModifierCompanion.INSTANCE), () -> {
                                    Buttons.textButton(StringResources.stringResource(R.string.close, composer), onBack, ModifierCompanion.INSTANCE, true, composer, 0);
                                    if (app != null) {
                                        ShareButtons.shareButton(onRelease, null, composer, 0);
                                        Buttons.textButton(StringResources.stringResource(listed ? R.string.saved : R.string.save, composer), () -> {
                                            onPubkey.invoke(!listed);
                                            return Unit.INSTANCE;
                                        }, SignatureUtils.withTestTag(ModifierCompanion.INSTANCE, "save"), true, composer, 0);
                                    }
                                });
                        if (app != null) {
                            header(app, detail, onViewModelAction, onPauseInstall, onCancelInstall, onStartInstall, composer);
                            installError(detail.installInfo.error, onDismissError, composer);
                            AppSocialSheetsKt.zapAndReport(detail, app, navigate, onZap, onClearZap, onSignIn, onConnectWallet, onPayInvoice,
                                    onReport, onClearReport, composer);
                            installSheet(detail, app, onConfirmInstall, onDismissInstall, composer);
                            Function1 content = scope -> {
                                publisher((ListScope) scope, app, detail.profile, navigate);
                                sections((ListScope) scope, app, onOpenUrl);
                                trust((ListScope) scope, app, detail, onCheckTrust, onOpenUrl, navigate, onToggleInStack, onCreateStack);
                                AppComments.items((ListScope) scope, detail, comment, onPostComment, onRetryComments, onSignIn);
                                return Unit.INSTANCE;
                            };
                            LazyLists.lazyColumn(new WeightElement(1.0f, true), ListStates.remember(composer), null, null, null, null, true, null,
                                    content, composer, 0, 0x94);
                        } else if (detail.reviewSummary != null) {
                            // The store has answered (the state is built) and holds no release of the app.
                            text(StringResources.stringResource(R.string.app_not_found, composer), TypographyLocals.LOCAL, false, composer);
                        }
                    });
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2) (c, f) -> {
                ScreenContent(state, onOpenUrl, modifier, navigate, onRetryComments, onBack, onViewModelAction, onConfirmInstall,
                        onDismissInstall, onCheckTrust, onOpenDetails, onShare, onRelease, onPauseInstall, onCancelInstall, onStartInstall,
                        onDismissError, listed, onPubkey, onReleaseCallback, onPostComment, onReport, onClearReport, onZap, onClearZap,
                        onSignIn, onConnectWallet, onPayInvoice, onToggleInStack, onCreateStack, comment, (Composer) c, changed | 1);
                return Unit.INSTANCE;
            };
        }
    }

    /** The app's name, its version line, its author's name and its summary, then the install's state and actions. */
    private static void header(AppRelease app, AppDetailState detail, Function0 onInstall, Function0 onPause, Function0 onCancel,
            Function0 onResume, Composer composer) {
        Profile profile = detail.profile;
        Modifier column = Layouts.paddingSymmetric(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 16.0f, 8.0f);
        BoxLayout.layout(composer, ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0),
                RememberHelper.materialize(composer, column), () -> {
                    text(app.name, TypographyLocals.LOCAL, true, composer);
                    if (app.version != null) {
                        text(StringResources.format(R.string.version_line, new Object[]{app.version, app.versionCode}, composer), null, false, composer);
                    }
                    String author = profile != null ? ComposeUtils2.getNonBlankName(profile) : null;
                    if (author != null) {
                        text(author, null, false, composer);
                    }
                    if (app.summary != null) {
                        text(app.summary, null, false, composer);
                    }
                    install(app, detail.installInfo, onInstall, onPause, onCancel, onResume, composer);
                });
    }

    /**
     * While an install runs: its status (queued, the bytes' percent, paused, installing), Pause (a Cancelled entry that keeps
     * its bytes) or Resume (startInstall), and Cancel. Else the installed mark (AppComponentsKt.installStatus: installed,
     * update available, newer) and Install (MultiActionTask kind 5), named Update when this release updates the installed app.
     */
    private static void install(AppRelease app, DownloadUiState info, Function0 onInstall, Function0 onPause, Function0 onCancel,
            Function0 onResume, Composer composer) {
        InstallStatus status = info.status;
        boolean loading = status == InstallStatus.Queued || status == InstallStatus.Downloading;
        composer.startReplaceGroup(-279847047);
        if (status == InstallStatus.Paused || InstallStates.IN_PROGRESS.contains(status)) {
            String line = StringResources.stringResource(status == InstallStatus.Paused ? R.string.paused
                    : loading ? R.string.queued : R.string.updates_section_installing, composer);
            if ((loading || status == InstallStatus.Paused) && info.totalBytes != null && info.totalBytes > 0 && info.bytesDownloaded > 0) {
                String percent = StringResources.format(R.string.install_progress_percent,
                        new Object[]{(int) (info.bytesDownloaded * 100 / info.totalBytes)}, composer);
                line = loading ? percent : line + " " + percent;
            }
            tagged(line, "installStatus", composer);
            if (loading || status == InstallStatus.Paused) {
                Buttons.textButton(StringResources.stringResource(loading ? R.string.pause : R.string.resume, composer), loading ? onPause : onResume,
                        SignatureUtils.withTestTag(ModifierCompanion.INSTANCE, loading ? "installPause" : "installResume"), true, composer, 0);
            }
            if (status != InstallStatus.Verifying && status != InstallStatus.Installing) {
                Buttons.textButton(StringResources.stringResource(R.string.install_cancel, composer), onCancel,
                        SignatureUtils.withTestTag(ModifierCompanion.INSTANCE, "installCancel"), true, composer, 0);
            }
        } else {
            InstallStatus installed = AppComponentsKt.installStatus(app, composer);
            if (installed != null) {
                tagged(StringResources.stringResource(installed.labelRes, composer), "installState", composer);
            }
            Buttons.button(StringResources.stringResource(installed == InstallStatus.Update ? R.string.update_app : R.string.install, composer), onInstall,
                    SignatureUtils.withTestTag(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), "install"),
                    null, true, false, null, null, null, composer, 0, 0x1c8);
        }
        composer.endReplaceGroup();
    }

    /** A line of text with a test tag. */
    private static void tagged(String text, String tag, Composer composer) {
        TextComposables.text(text, SignatureUtils.withTestTag(ModifierCompanion.INSTANCE, tag), Colors.DEFAULT, 0L, null, 0L, null, 0L, 0,
                true, 0, 0, null, null, composer, 0, 0, 0x1DFFA);
    }

    /** A line of text; title lines take the typography's title style. */
    private static void text(String text, ProvidableCompositionLocal typography, boolean title, Composer composer) {
        TextStyle style = title ? ((Typography) composer.consume(typography)).titleStyle : null;
        TextComposables.text(text, null, Colors.DEFAULT, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, style, composer, 0, 0, 0x1DFFA);
    }

    /**
     * The page's sections, one list item each: the description, permissions and security report
     * when the app has metadata (they parse it), the details table and the proof; links open through onOpenUrl.
     * The screenshots (DispatchLambda kind 0: the metadata's "image" addresses) come first when it lists any.
     */
    private static void sections(ListScope list, AppRelease app, Function1 onOpenUrl) {
        if (!MetadataParser.nonBlankStrings(app.json.optJSONArray("image")).isEmpty()) {
            list.item("screenshots", "section", new ComposableLambdaImpl((TriFunction) (s, c, f) -> {
                Composer composer = (Composer) c;
                Object gallery = composer.rememberedValue();
                if (gallery == ComposerEmpty.EMPTY) {
                    // The screenshot that a tap opens (ScreenshotClickAction).
                    gallery = StateFactory.mutableStateOf(null);
                    composer.updateRememberedValue(gallery);
                }
                return new DispatchLambda(app, gallery, 0).invoke(s, composer, 0);
            }, true, -279847037));
        }
        if (app.markdown != null) {
            list.item("description", "section", new ComposableLambdaImpl((TriFunction) (s, c, f) -> {
                AppDetailSectionsKt.descriptionSection(app, onOpenUrl, false, (Composer) c, 0, 4);
                return Unit.INSTANCE;
            }, true, -279847032));
        }
        list.item("details", "section", new ComposableLambdaImpl((TriFunction) (s, c, f) -> {
            AppDetailsUi.releaseDetails(app, onOpenUrl, (Composer) c, 0);
            return Unit.INSTANCE;
        }, true, -279847033));
        if (app.markdown != null) {
            list.item("permissions", "section", new ComposableLambdaImpl((TriFunction) (s, c, f) -> {
                AppDetailSectionsKt.permissionsSection(app, (Composer) c, 0);
                return Unit.INSTANCE;
            }, true, -279847034));
            list.item("security", "section", new ComposableLambdaImpl((TriFunction) (s, c, f) -> {
                AppDetailSectionsKt.securitySection(app, onOpenUrl, (Composer) c, 0);
                return Unit.INSTANCE;
            }, true, -279847035));
        }
        list.item("proof", "section", new ComposableLambdaImpl((TriFunction) (s, c, f) -> {
            AppDetailSectionsKt.proofStateSection(app, ModifierCompanion.INSTANCE, (Composer) c, 0);
            return Unit.INSTANCE;
        }, true, -279847036));
    }

    /**
     * The publisher section: its title, the publisher's name (a tap opens the profile through navigate, the
     * developer's proven key, else the app event's signer) and, for a release only a catalog's index backs,
     * the catalog-indexed card.
     */
    private static void publisher(ListScope list, AppRelease app, Profile profile, Function1 navigate) {
        String key = CommentsPendingKt.getAddressKey(app);
        if (key == null) {
            return;
        }
        list.item("publisher", "section", new ComposableLambdaImpl((TriFunction) (s, c, f) -> {
            Composer composer = (Composer) c;
            Modifier column = Layouts.paddingSymmetric(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 16.0f, 8.0f);
            BoxLayout.layout(composer, ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0),
                    RememberHelper.materialize(composer, column), () -> {
                        text(StringResources.stringResource(R.string.publisher_title, composer), TypographyLocals.LOCAL, true, composer);
                        String name = profile != null ? ComposeUtils2.getNonBlankName(profile) : null;
                        Buttons.textButton(name != null ? name : key, () -> navigate.invoke(key),
                                SignatureUtils.withTestTag(ModifierCompanion.INSTANCE, "publisher"), true, composer, 0);
                        if (app.isCatalogSigned()) {
                            AppDetailsUi.catalogIndexedCard(app.name, null, null, ModifierCompanion.INSTANCE, composer, 0);
                        }
                    });
            return Unit.INSTANCE;
        }, true, -279847038));
    }

    /** The trust row (TrustComponentsKt.showTrust) of the publisher (the check, onCheckTrust, and the followers it found), then the stacks and publisher sheets' buttons. */
    private static void trust(ListScope list, AppRelease app, AppDetailState detail, Function0 onCheckTrust, Function1 onOpenUrl, Function1 navigate,
            Function1 onToggleInStack, Function1 onCreateStack) {
        String key = CommentsPendingKt.getAddressKey(app);
        if (key == null) {
            return;
        }
        list.item("trust", "section", new ComposableLambdaImpl((TriFunction) (s, c, f) -> {
            Composer composer = (Composer) c;
            // One column: the buttons sit under the trust row (an item's children would otherwise overlap).
            BoxLayout.layout(composer, ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0),
                    RememberHelper.materialize(composer, ModifierCompanion.INSTANCE), () -> {
                        TrustComponentsKt.showTrust(ComposeUtils2.displayNameOrTruncated(key, detail.profile), detail.trust, onCheckTrust, onOpenUrl,
                                SignatureUtils.withTestTag(Layouts.paddingSymmetric(Sizes.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0f), 16.0f, 8.0f), "appTrust"),
                                composer, 0);
                        AppPageSheetsKt.stacksAndPublisher(detail, app, navigate, onToggleInStack, onCreateStack, onOpenUrl, composer);
                    });
            return Unit.INSTANCE;
        }, true, -279847039));
    }

    /** The install's error (a blocked check's reason, a failed download or install) under the install button; Close dismisses it. */
    private static void installError(String error, Function0 onDismissError, Composer composer) {
        composer.startReplaceGroup(-279847044);
        if (error != null) {
            TextComposables.text(error, SignatureUtils.withTestTag(Layouts.paddingSymmetric(ModifierCompanion.INSTANCE, 16.0f, 0.0f), "installError"),
                    Colors.DEFAULT, 0L, null, 0L, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0x1DFFA);
            Buttons.textButton(StringResources.stringResource(R.string.close, composer), onDismissError,
                    SignatureUtils.withTestTag(ModifierCompanion.INSTANCE, "installErrorClose"), true, composer, 0);
        }
        composer.endReplaceGroup();
    }

    /**
     * The check waiting for the user's confirm (installInfo.method: a fresh install or a takeover) in the install sheet
     * (InstallScreenLambda's confirm body): its confirm installs, a dismissal drops the check. A takeover names the store that
     * installed the app (allowTakeover); no file shows what the details' actions are, so none is handed.
     */
    private static void installSheet(AppDetailState detail, AppRelease app, Function0 onConfirm, Function0 onDismiss, Composer composer) {
        InstallMode mode = detail.installInfo.method;
        composer.startReplaceGroup(-279847045);
        if (mode != null) {
            String key = CommentsPendingKt.getAddressKey(app);
            java.util.Map profiles = key != null && detail.profile != null ? java.util.Map.of(key, detail.profile) : java.util.Map.of();
            String store = mode instanceof TakeoverInstall ? storeName((android.content.Context) composer.consume(AndroidLocals.LOCAL_CONTEXT), app.appId) : null;
            AppDetailsUi.actionSurface(onDismiss, SharedUtils.rememberCachedHolder(-279847046, (TriFunction) (s, c, f) ->
                    new InstallScreenLambda(mode, app, profiles, new InstallTracker(), null, null, null, store != null, store, onConfirm)
                            .invoke(c, 0), composer), composer, 0x30);
        }
        composer.endReplaceGroup();
    }

    /** The label of the store that installed appId (its package name when it has none), or null when none did. */
    private static String storeName(android.content.Context context, String appId) {
        String installer = ((dev.welsalio.app.WelsalioApplication) context.getApplicationContext()).getInstallManager().installed(appId).installer;
        android.content.pm.PackageManager pm = context.getPackageManager();
        try {
            return installer == null ? null : pm.getApplicationLabel(pm.getApplicationInfo(installer, 0)).toString();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return installer;
        }
    }
}
