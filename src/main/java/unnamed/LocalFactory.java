package unnamed;

/**
 * Initial values chosen by kind: 7 a state holding false, 8 a state holding "" (the two
 * rememberSaveable states of the new-stack form), 9, 15 and 16 nothing, for a local with no
 * default (SharedHolders' two locals).
 */
public final class LocalFactory implements Function0 {
    public final int kind;

    public LocalFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 7:
                return StateFactory.mutableStateOf(Boolean.FALSE);
            case 8:
                return StateFactory.mutableStateOf("");
            default:
                return null;
        }
    }
}
