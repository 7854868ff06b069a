package unnamed;

import java.io.Serializable;

/**
 * The failed outcome of a call that hands back its result instead of throwing; a successful
 * outcome is the plain value.
 */
public final class ResultFailure implements Serializable {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
