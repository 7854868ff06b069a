package unnamed;

import java.util.concurrent.Callable;

/** A Callable that returns the value it was built with (kind 1: an asset file descriptor). */
public final class ConstantCallable implements Callable {
    public final int kind;
    public final Object value;

    public ConstantCallable(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object call() {
        return value;
    }
}
