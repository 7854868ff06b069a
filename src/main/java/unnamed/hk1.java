package unnamed;

/** A node that a job notifies once it completes: r tells whether it wants the cancelling phase too, s runs it. */
public abstract class hk1 {
    public abstract boolean r();

    public abstract void s(Throwable cause);
}
