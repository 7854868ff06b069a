package unnamed;

/**
 * Kind-0 profile metadata. The user name is read also as handle and d, the display name also as
 * e, the picture URL also as icon, pictureUrl and g, and the fallback label also as c.
 */
public class Profile {
    public final String name;
    public final String handle;
    public final String d;
    public final String displayName;
    public final String e;
    public final String icon;
    public final String pictureUrl;
    public final String g;
    public final String fallbackLabel;
    public final String c;

    public Profile(String name, String displayName, String pictureUrl, String fallbackLabel) {
        this.name = name;
        this.handle = name;
        this.d = name;
        this.displayName = displayName;
        this.e = displayName;
        this.icon = pictureUrl;
        this.pictureUrl = pictureUrl;
        this.g = pictureUrl;
        this.fallbackLabel = fallbackLabel;
        this.c = fallbackLabel;
    }
}
