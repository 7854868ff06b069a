/*
 * Holds every argument of one settingsScreen call, plus its changed flags, in final fields. When
 * invoked with a composer, it passes them back to SourceLabel.settingsScreen in the same order,
 * with the low bit of the flags set. Nothing here changes after construction, so each invocation
 * repeats the same call.
 */
package unnamed;

/** Restart block that calls settingsScreen again with the arguments of the first call. */
public final class SettingsScreenBlock implements Function2 {
    /**
     * Each field from here to onCloseForm2 holds the argument in the same position of
     * settingsScreen, and invoke passes it back in that position. They include catalogState, the
     * screen's SettingsState, and the many click and content callbacks.
     */
    public final SettingsState catalogState;
    public final Function1 appList;
    public final Function0 onRemoveClick;
    public final Function0 onRefresh;
    public final Modifier modifier;
    public final Function0 onClose;
    public final Function1 themeItems;
    public final Function1 networkItems;
    public final Function1 langItems;
    public final Function0 onExportKeyClick;
    public final Function1 backupKeyDialogContent;
    public final Function1 onImportNsecClick;
    public final Function1 onGenerateClick;
    public final Function0 onDeviceKeySilentImport;
    public final Function0 onDeviceKeyGenerate;
    public final Function0 onDeviceKeyBackup;
    public final Function0 onReloadClick;
    public final Function0 onContinueClick;
    public final Function1 onCopiedUriClick;
    public final Function0 onWalletPairingCancel;
    public final Function0 onWalletPairingCreate;
    public final Function0 onWalletPairingCopiedChange;
    public final Function0 onCloseForm;
    public final Function1 onPublishClick;
    public final Function0 onBackupRecovery;
    public final Function0 onSkipSocial;
    public final Function0 onSocialOffConfirm;
    public final Function1 onSocialCopiedUriClick;
    public final Function1 installRoleCard;
    public final Function0 onAddCatalog;
    public final Function0 onCloseForm2;
    /**
     * The changed flags of the first call. invoke passes them on as ChangedFlags.U(changed | 1),
     * so the low bit is always set on the repeat call. For example, 6 becomes 7 and 7 stays 7
     * before U is applied.
     */
    public final int changed;

    /**
     * The parameters are in settingsScreen's own order, and invoke relies on that order. Many of
     * them share the type Function0 or Function1, so swapping two of them would still compile but
     * would hand the screen the wrong callback. A new settingsScreen parameter needs a field here,
     * a constructor argument and a place in the call in invoke, all at the same position.
     */
    public SettingsScreenBlock(SettingsState catalogState, Function1 appList, Function0 onRemoveClick, Function0 onRefresh, Modifier modifier, Function0 onClose, Function1 themeItems, Function1 networkItems, Function1 langItems, Function0 onExportKeyClick, Function1 backupKeyDialogContent, Function1 onImportNsecClick, Function1 onGenerateClick, Function0 onDeviceKeySilentImport, Function0 onDeviceKeyGenerate, Function0 onDeviceKeyBackup, Function0 onReloadClick, Function0 onContinueClick, Function1 onCopiedUriClick, Function0 onWalletPairingCancel, Function0 onWalletPairingCreate, Function0 onWalletPairingCopiedChange, Function0 onCloseForm, Function1 onPublishClick, Function0 onBackupRecovery, Function0 onSkipSocial, Function0 onSocialOffConfirm, Function1 onSocialCopiedUriClick, Function1 installRoleCard, Function0 onAddCatalog, Function0 onCloseForm2, int changed) {
        this.catalogState = catalogState;
        this.appList = appList;
        this.onRemoveClick = onRemoveClick;
        this.onRefresh = onRefresh;
        this.modifier = modifier;
        this.onClose = onClose;
        this.themeItems = themeItems;
        this.networkItems = networkItems;
        this.langItems = langItems;
        this.onExportKeyClick = onExportKeyClick;
        this.backupKeyDialogContent = backupKeyDialogContent;
        this.onImportNsecClick = onImportNsecClick;
        this.onGenerateClick = onGenerateClick;
        this.onDeviceKeySilentImport = onDeviceKeySilentImport;
        this.onDeviceKeyGenerate = onDeviceKeyGenerate;
        this.onDeviceKeyBackup = onDeviceKeyBackup;
        this.onReloadClick = onReloadClick;
        this.onContinueClick = onContinueClick;
        this.onCopiedUriClick = onCopiedUriClick;
        this.onWalletPairingCancel = onWalletPairingCancel;
        this.onWalletPairingCreate = onWalletPairingCreate;
        this.onWalletPairingCopiedChange = onWalletPairingCopiedChange;
        this.onCloseForm = onCloseForm;
        this.onPublishClick = onPublishClick;
        this.onBackupRecovery = onBackupRecovery;
        this.onSkipSocial = onSkipSocial;
        this.onSocialOffConfirm = onSocialOffConfirm;
        this.onSocialCopiedUriClick = onSocialCopiedUriClick;
        this.installRoleCard = installRoleCard;
        this.onAddCatalog = onAddCatalog;
        this.onCloseForm2 = onCloseForm2;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // This repeats the screen's call with the stored arguments under the given composer and
        // the adjusted flags. The block itself then returns Unit.INSTANCE.
        SourceLabel.settingsScreen(catalogState, appList, onRemoveClick, onRefresh, modifier, onClose, themeItems, networkItems, langItems, onExportKeyClick, backupKeyDialogContent, onImportNsecClick, onGenerateClick, onDeviceKeySilentImport, onDeviceKeyGenerate, onDeviceKeyBackup, onReloadClick, onContinueClick, onCopiedUriClick, onWalletPairingCancel, onWalletPairingCreate, onWalletPairingCopiedChange, onCloseForm, onPublishClick, onBackupRecovery, onSkipSocial, onSocialOffConfirm, onSocialCopiedUriClick, installRoleCard, onAddCatalog, onCloseForm2, (Composer) composer, ChangedFlags.U(changed | 1));
        return Unit.INSTANCE;
    }
}
