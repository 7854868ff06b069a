package unnamed

/**
 * What the settings screen shows: the app's settings (preferences), the catalogs and their dialogs,
 * the catalog sync line, the local storage used, the network mode and Tor's status, the key section,
 * the wallet paste form, the signed-in account (null when signed out), the wallet pairing and the device key (npub). As
 * the key card's KeyScreenState: the key and whether a key job runs; back-up and restore need an account and social on.
 */
data class SettingsState(
    @JvmField val preferences: SignerUiState,
    @JvmField val catalogs: List<CatalogUi2>,
    @JvmField val catalogDialog: CatalogDialogState,
    @JvmField val catalogSync: CatalogSyncState,
    @JvmField val storageBytes: Long,
    @JvmField val networkMode: NetworkMode,
    @JvmField val torStatus: ServiceState,
    @get:JvmName("keyState") val keyState: KeyUiState,
    @JvmField val walletPaste: WalletPaste,
    @JvmField val account: SignerSession? = null,
    @JvmField val wallet: WalletState = WalletState(false, false, null),
    @JvmField val deviceKey: String = "",
) : KeyScreenState(KeyInfo(deviceKey, keyState.working), account?.pubkey, RestoreOptions(preferences.socialEnabled)) {
    /** The wallet connection paste form: shown, and the text typed so far. */
    data class WalletPaste(@JvmField val visible: Boolean, @JvmField val text: String)

    /** The background-update network setting (any network, network mode) of the preferences. */
    @JvmField val network: SignerUiState = preferences
}
