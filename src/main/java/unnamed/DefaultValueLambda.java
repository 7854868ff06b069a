package unnamed;

import java.util.Collections;

/** Default factory of composition locals; kind 2, the one built, gives an empty map. */
public final class DefaultValueLambda implements Function0 {
    public final int kind;

    public DefaultValueLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return Collections.emptyMap();
    }
}
