package unnamed;

import java.util.Collections;

/** The downloads as the package screen reads them: state maps an app id to its DownloadInfo. */
public final class DownloadStates {
    public final JobFlow state = new JobFlow(new MutableStateFlow(Collections.emptyMap()), null);
}
