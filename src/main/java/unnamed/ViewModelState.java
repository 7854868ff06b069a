/*
 * ViewModel that exposes one state flow, initially null, under two field names, and launches a
 * JobRestarter in viewModelScope when created.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

public final class ViewModelState extends ViewModel {
  public final MutableStateFlow loading;
  public final MutableStateFlow loadingState;

  {
    MutableStateFlow mutableSignerStateCreateState = CoroutineHelpers.createState(null);
    this.loading = mutableSignerStateCreateState;
    this.loadingState = mutableSignerStateCreateState;
    Launchers.launch(ViewModelKt.viewModelScope(this), null, null, new JobRestarter(28, null, this), 3);
  }
}
