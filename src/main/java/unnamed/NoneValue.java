package unnamed;

import java.io.Serializable;

/** The receiver of a callable reference that is bound to none. */
public final class NoneValue implements Serializable {
    public static final NoneValue INSTANCE = new NoneValue();

    private NoneValue() {
    }
}
