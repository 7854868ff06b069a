package unnamed;

/** Policy of a SubcomposeLayout for keeping the slots it no longer uses for reuse. */
public interface vf3 {
    /** The policy that keeps none: unused slots are disposed. */
    vf3 NONE = new vf3() {
    };
}
