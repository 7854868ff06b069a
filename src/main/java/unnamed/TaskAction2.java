/*
 * A queue task that ignores the dispatch queue it is given; every variant simply invokes the
 * stored function.
 */
package unnamed;

public final class TaskAction2 implements QueueTask {
    public final int variant;
    public final Function0 task;

    public TaskAction2(int variant, Function0 task) {
        this.variant = variant;
        this.task = task;
    }

    @Override
    public final void execute(DispatchQueue dispatchQueue) {
        switch (this.variant) {
            case 0:
                this.task.invoke();
                return;
            default:
                this.task.invoke();
                return;
        }
    }
}
