package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The home search's sections as the home state's builder reads them: the matching stacks, their apps
 * by id and the matching profiles (SearchState, as the search step builds it).
 */
public class HomeSections {
    public final List recentApps;
    public final Map categories;
    public final List suggestedUsers;

    public HomeSections(List recentApps, Map categories, List suggestedUsers) {
        this.recentApps = recentApps;
        this.categories = categories;
        this.suggestedUsers = suggestedUsers;
    }
}
