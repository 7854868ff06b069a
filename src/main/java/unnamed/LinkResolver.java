package unnamed;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** Turns a hashtag of note text into the catalog website's search link for it. */
public final class LinkResolver implements QueryEncoder, StringCodec {
    public static final LinkResolver INSTANCE = new LinkResolver();

    private LinkResolver() {
    }

    public String resolve(String tag) {
        try {
            return "https://catalog.example/apps?q=" + URLEncoder.encode(tag, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** resolve under the encoder's name (ActionHandler kind 10, the search screen's link encoder). */
    @Override
    public String encode(String query) {
        return resolve(query);
    }
}
