package unnamed;

import java.util.Objects;

/** The wallet pairing form: whether a wallet is paired, whether pairing runs, and the last error. */
public final class WalletState {
    public final boolean paired;
    public final boolean busy;
    public final String error;
    /** Other name of paired, as the settings screen reads it. */
    public final boolean connected;

    public WalletState(boolean paired, boolean busy, String error) {
        this.paired = this.connected = paired;
        this.busy = busy;
        this.error = error;
    }

    /** Copies state; a set bit of mask keeps that field (bit 0 paired, 1 busy, 2 error). */
    public static WalletState copy$default(WalletState state, boolean paired, boolean busy, String error, int mask) {
        return new WalletState((mask & 1) != 0 ? state.paired : paired, (mask & 2) != 0 ? state.busy : busy,
                (mask & 4) != 0 ? state.error : error);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WalletState)) {
            return false;
        }
        WalletState o = (WalletState) other;
        return paired == o.paired
                && busy == o.busy
                && Objects.equals(error, o.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(paired, busy, error);
    }

    @Override
    public String toString() {
        return "WalletState(paired=" + paired + ", busy=" + busy + ", error=" + error + ")";
    }
}
