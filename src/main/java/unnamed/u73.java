package unnamed;

/** The spec of an activity line's comment-name modifier (v73): a mode, a fraction and a size in dp. */
public final class u73 {
    public final int mode;
    public final float fraction;
    public final DpValue size;

    public u73(int mode, float fraction, DpValue size) {
        this.mode = mode;
        this.fraction = fraction;
        this.size = size;
    }
}
