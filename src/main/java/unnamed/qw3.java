package unnamed;

/** The short type name some callers give a ViewModelStoreOwner; every owner is one. */
public interface qw3 {
}
