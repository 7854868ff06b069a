package unnamed;

/** Marker of TaggedItems; no caller reads it through this type. */
public interface i01 {
}
