package unnamed;

/** The scroll a bring-into-view animation runs towards (e): the distance still to scroll, in pixels. */
public final class ms3 {
    public float e;
}
