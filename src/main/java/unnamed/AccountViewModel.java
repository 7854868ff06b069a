package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The account screen's view model: the device key, the screen state (AccountUiState) and the
 * string lookup (strings.l(resId)) its messages come from.
 */
public final class AccountViewModel extends ViewModel {
    public final DeviceKey deviceKey;
    public final MutableStateFlow uiState;
    public final Function1 strings;

    public AccountViewModel(DeviceKey deviceKey, MutableStateFlow uiState, Function1 strings) {
        this.deviceKey = deviceKey;
        this.uiState = uiState;
        this.strings = strings;
    }
}
