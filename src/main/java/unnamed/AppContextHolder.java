package unnamed;

import android.content.Context;
import androidx.lifecycle.ViewModel;
import dev.welsalio.app.WelsalioApplication;

/**
 * The updates screen's view model: the search text (under "searchQuery" in searchHandle), the
 * selected service-type filter (filterState, a set, empty at first), and the app container's
 * encoder (encoder: key to bytes). ServiceFactory builds it as UpdatesState.
 */
public class AppContextHolder extends ViewModel {
    public final WelsalioApplication app;
    public final Context context;
    public final SavedStateEntry searchHandle;
    public final Function1 encoder;
    public final MutableStateFlow filterState = new MutableStateFlow(java.util.Collections.emptySet());

    public AppContextHolder(WelsalioApplication app, SavedStateEntry searchHandle, Function1 encoder) {
        this.app = app;
        this.context = app;
        this.searchHandle = searchHandle;
        this.encoder = encoder;
    }
}
