package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The account screen's view model: the device key, the screen state (AccountUiState) and the
 * string lookup (strings.l(resId)) its messages come from. SettingsViewModel is it (the key copy,
 * MultiActionTask kind 2, casts the settings' view model to it) and sets the three.
 */
public class AccountViewModel extends ViewModel {
    public DeviceKey deviceKey;
    public MutableStateFlow uiState;
    public Function1 strings;

    protected AccountViewModel() {
    }

    public AccountViewModel(DeviceKey deviceKey, MutableStateFlow uiState, Function1 strings) {
        this.deviceKey = deviceKey;
        this.uiState = uiState;
        this.strings = strings;
    }
}
