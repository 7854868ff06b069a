package unnamed;

/**
 * Runs a block on an executor and completes the future with its result, or with what it threw;
 * the name labels the work for tracing.
 */
public final class ExecuteTask implements Runnable {
    public final Object helper;
    public final String name;
    public final Function0 block;
    public final ResultHolder holder;
    public final FutureCompleter completer;

    public ExecuteTask(Object helper, String name, Function0 block, ResultHolder holder, FutureCompleter completer) {
        this.helper = helper;
        this.name = name;
        this.block = block;
        this.holder = holder;
        this.completer = completer;
    }

    @Override
    public void run() {
        try {
            completer.set(block.invoke());
        } catch (Throwable t) {
            completer.setException(t);
        }
    }
}
