package unnamed;

/** Marks a ProtoList of unboxed values. */
public interface PrimitiveList {
}
