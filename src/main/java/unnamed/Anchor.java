package unnamed;

/** A position a paged list is anchored on: the list position its items are read from. */
public final class Anchor {
    public final int position;

    public Anchor(int position) {
        this.position = position;
    }
}
