package unnamed;

/**
 * The short-named navOptions builder (the same settings as NavOptionsSpec): b launch single top,
 * c restore state, d the destination id to pop up to (-1: none), e save the popped state, and a
 * the enter (b) and exit (c) animations (-1: none).
 */
public final class a82 {
    public final Anim a = new Anim();
    public boolean b;
    public boolean c;
    public int d = -1;
    public boolean e;

    /** Animation resource ids of a navigation. */
    public static final class Anim {
        public int b = -1;
        public int c = -1;
    }
}
