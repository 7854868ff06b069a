package unnamed;

/** Where a drag's tracked position is measured from. */
public enum DragOrigin {
    DEFAULT
}
