package unnamed;

/**
 * The settings' key section state (a KeyUiState) under the name the key copy (MultiActionTask kind 2) reads it by;
 * copy is KeyUiState's, whose mask keeps the fields of its set bits (working, message, import dialog and text, backup dialog).
 */
public abstract class AccountUiState {
    public static AccountUiState copy(AccountUiState state, boolean a, String message, boolean c, Object d, boolean e, int mask) {
        return KeyUiState.copy$default((KeyUiState) state, a, message, c, (String) d, e, mask);
    }
}
