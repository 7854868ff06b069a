package unnamed;

import android.net.Uri;

/** Whether a text is a web link that can be opened: an http or https URL with a host. */
public final class UrlUtils {
    private UrlUtils() {
    }

    public static boolean isLink(String text) {
        Uri uri = Uri.parse(text.trim());
        String scheme = uri.getScheme();
        return ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) && uri.getHost() != null
                && !uri.getHost().isEmpty();
    }
}
