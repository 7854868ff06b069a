package unnamed;

import java.util.List;
import java.util.Map;

/** The home screen's sections: recent apps, apps by category and suggested users. */
public final class HomeSections {
    public final List recentApps;
    public final Map categories;
    public final List suggestedUsers;

    public HomeSections(List recentApps, Map categories, List suggestedUsers) {
        this.recentApps = recentApps;
        this.categories = categories;
        this.suggestedUsers = suggestedUsers;
    }
}
