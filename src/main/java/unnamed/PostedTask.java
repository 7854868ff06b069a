package unnamed;

/** A function posted to a Handler as a Runnable; kind tells the posting sites apart. */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Function0 task;

    public PostedTask(int kind, Function0 task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        task.invoke();
    }
}
