package unnamed;

/** The value LayoutStyle.DEFAULT holds; the ripple setup only reads it. */
public final class Mapping {
}
