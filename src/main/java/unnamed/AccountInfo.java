package unnamed;

import java.util.Objects;

/** The signed-in account: its id and its public key. The account's flow holds a SignerSession, which is one (id = its key). */
public class AccountInfo {
    public final String id;
    public final String pubkey;

    public AccountInfo(String id, String pubkey) {
        this.id = id;
        this.pubkey = pubkey;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AccountInfo && Objects.equals(id, ((AccountInfo) o).id)
                && Objects.equals(pubkey, ((AccountInfo) o).pubkey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, pubkey);
    }
}
