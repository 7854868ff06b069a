package unnamed;

/**
 * What the account screen shows; message is the one-off message (e.g. "key copied"). copy keeps
 * each field whose bit is set in mask: bit 0 a, bit 2 message, bit 3 c, bit 4 d, bit 5 e (bit 1
 * names no field that callers pass).
 */
public final class AccountUiState {
    public final boolean a;
    public final String message;
    public final boolean c;
    public final Object d;
    public final boolean e;

    public AccountUiState(boolean a, String message, boolean c, Object d, boolean e) {
        this.a = a;
        this.message = message;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    public static AccountUiState copy(AccountUiState state, boolean a, String message, boolean c, Object d, boolean e, int mask) {
        return new AccountUiState((mask & 1) != 0 ? state.a : a, (mask & 4) != 0 ? state.message : message,
                (mask & 8) != 0 ? state.c : c, (mask & 16) != 0 ? state.d : d, (mask & 32) != 0 ? state.e : e);
    }
}
