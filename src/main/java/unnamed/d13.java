package unnamed;

/** A scroll scope under its short name: a(delta) is scrollBy. */
public interface d13 extends ScrollContext {
    default float a(float delta) {
        return scrollBy(delta);
    }
}
