package unnamed;

/** Runs work at the end of a frame of a compose view: on its recomposer's frames. */
public final class FrameScheduler {
    public final CompositionRunner recomposer;

    public FrameScheduler(CompositionRunner recomposer) {
        this.recomposer = recomposer;
    }

    public void schedule(Runnable work) {
        recomposer.frameExecutor.execute(work);
    }
}
