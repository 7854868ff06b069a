package unnamed;

import dev.welsalio.app.R;
import java.util.Arrays;
import java.util.List;

/** Code forges and stores a source URL can point at, by host; F-Droid names apps by repo/packages paths. */
public enum SourceKind {
    FDroid("F-Droid", R.drawable.ic_forge_fdroid, "f-droid.org"),
    GitHub("GitHub", R.drawable.ic_forge_github, "github.com"),
    GitLab("GitLab", R.drawable.ic_forge_gitlab, "gitlab.com"),
    Codeberg("Codeberg", R.drawable.ic_forge_codeberg, "codeberg.org");

    public static final ServiceTypeEntries entries = new ServiceTypeEntries(values());
    public final String displayName;
    public final int iconRes;
    public final List hosts;

    SourceKind(String displayName, int iconRes, String... hosts) {
        this.displayName = displayName;
        this.iconRes = iconRes;
        this.hosts = Arrays.asList(hosts);
    }
}
