package unnamed

/**
 * What the settings screen shows: the app's settings (preferences), the catalogs and their dialogs, the catalog sync line, the local
 * storage used, the network mode and Tor's status, the key section and the wallet paste form.
 * enabled is the flag MainActivity provides to the screens (SettingsLocals.enabledFlag).
 */
data class SettingsState(
    @JvmField val preferences: SignerUiState,
    @JvmField val catalogs: List<CatalogState> = emptyList(),
    @JvmField val catalogDialog: CatalogDialogState = CatalogDialogState(),
    @JvmField val catalogSync: CatalogSyncState = CatalogSyncState(),
    @JvmField val storageBytes: Long = 0L,
    @JvmField val networkMode: NetworkMode = NetworkMode.DirectOnly,
    @JvmField val torStatus: ServiceState = ServiceState.Stopped,
    @get:JvmName("keyState") val keyState: KeyUiState = KeyUiState(),
    @JvmField val walletPaste: WalletPaste = WalletPaste(),
    @JvmField val enabled: Boolean = false
) {
    /** The wallet connection paste form: shown, and the text typed so far. */
    data class WalletPaste(@JvmField val visible: Boolean = false, @JvmField val text: String = "")
}
