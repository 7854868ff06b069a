package unnamed;

/**
 * What is shown of one key: for a keyset entry its status, id, type URL and output prefix; for
 * the device key its value and whether an operation on it is in progress.
 */
public final class KeyInfo {
    public final KeyState status;
    public final int id;
    public final String typeUrl;
    public final String outputPrefix;
    public final String value;
    public final boolean inProgress;

    public KeyInfo(KeyState status, int id, String typeUrl, String outputPrefix) {
        this.status = status;
        this.id = id;
        this.typeUrl = typeUrl;
        this.outputPrefix = outputPrefix;
        this.value = typeUrl;
        this.inProgress = false;
    }

    public KeyInfo(String value, boolean inProgress) {
        this.status = KeyState.ENABLED;
        this.id = 0;
        this.typeUrl = null;
        this.outputPrefix = null;
        this.value = value;
        this.inProgress = inProgress;
    }
}
