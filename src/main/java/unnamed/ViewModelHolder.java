/*
 * Immutable holder for a single ViewModelRef, set once at construction.
 */
package unnamed;

public final class ViewModelHolder {
    public final ViewModelRef viewModel;

    public ViewModelHolder(ViewModelRef viewModel) {
        this.viewModel = viewModel;
    }
}
