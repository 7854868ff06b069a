package unnamed;

/**
 * The catalog view model's configuration state: where the signer login stands (the catalog gate's
 * value), the settings' catalog rules and the catalog screen state's two flags (false at the start).
 */
public final class ConfigState implements StateValue {
    public final AuthState status;
    public final Object rules;
    public final boolean flag1, flag2;

    public ConfigState(AuthState status) {
        this(status, null, false, false);
    }

    public ConfigState(AuthState status, Object rules, boolean flag1, boolean flag2) {
        this.status = status;
        this.rules = rules;
        this.flag1 = flag1;
        this.flag2 = flag2;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConfigState)) {
            return false;
        }
        ConfigState other = (ConfigState) o;
        return java.util.Objects.equals(status, other.status) && java.util.Objects.equals(rules, other.rules)
                && flag1 == other.flag1 && flag2 == other.flag2;
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(status, rules, flag1, flag2);
    }
}
