package unnamed

/**
 * The settings screen's key section: whether a key job runs, its error (null when none), the key
 * import dialog (shown, and the message it shows) and the backup dialog.
 */
data class KeyUiState(
    @JvmField val working: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val importDialogVisible: Boolean = false,
    @JvmField val importDialogText: String? = null,
    @JvmField val backupDialogVisible: Boolean = false
) : AccountUiState() {
    companion object {
        /**
         * copy as the Java callers pass it: a set bit of mask keeps that field, a clear bit takes the
         * value given (bits 1 working, 2 error, 3 importDialogVisible, 4 importDialogText,
         * 5 backupDialogVisible; the callers' masks count the fields from bit 1).
         */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(
            state: KeyUiState, working: Boolean, error: String?, importDialogVisible: Boolean,
            importDialogText: String?, backupDialogVisible: Boolean, mask: Int
        ): KeyUiState = KeyUiState(
            if (mask and 2 != 0) state.working else working,
            if (mask and 4 != 0) state.error else error,
            if (mask and 8 != 0) state.importDialogVisible else importDialogVisible,
            if (mask and 16 != 0) state.importDialogText else importDialogText,
            if (mask and 32 != 0) state.backupDialogVisible else backupDialogVisible
        )
    }
}
