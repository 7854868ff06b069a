package unnamed;

/** The target that DelegateWrapper holds. */
public interface DelegateTarget {
}
