package unnamed;

/** The catalog view model's configuration state: where the signer login stands. */
public final class ConfigState implements StateValue {
    public final AuthState status;

    public ConfigState(AuthState status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ConfigState && java.util.Objects.equals(status, ((ConfigState) o).status);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(status);
    }
}
