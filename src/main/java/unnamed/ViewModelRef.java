package unnamed;

/** A view model held by a ViewModelHolder. */
public interface ViewModelRef {
}
