package unnamed;

/** The animations a navigation asks for, as animation resource ids (-1: none given). */
public final class AnimBuilder {
    public int enter = -1;
    public int exit = -1;
}
