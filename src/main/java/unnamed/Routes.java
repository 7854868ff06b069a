package unnamed;

import android.net.Uri;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The navigation routes of the app; the top-level ones are the bottom bar tabs. */
public final class Routes {
    public static final List topLevel = Collections.unmodifiableList(Arrays.asList("home", "stacks", "updates", "me"));
    public static final List ALL = Collections.unmodifiableList(Arrays.asList("home", "stacks", "updates", "settings",
            "me", "saved", "diagnostics", "stack/{author}/{identifier}", "app/{appId}?comment={comment}", "profile/{pubkey}"));

    private Routes() {
    }

    /** The route of an app page; a comment id opens that comment. */
    public static String appRoute(String appId, String comment) {
        String route = "app/" + Uri.encode(appId);
        return comment == null ? route : route + "?comment=" + Uri.encode(comment);
    }

    public static String stackRoute(String author, String identifier) {
        return "stack/" + Uri.encode(author) + "/" + Uri.encode(identifier);
    }
}
