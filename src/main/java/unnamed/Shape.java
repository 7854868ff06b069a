package unnamed;

/**
 * A name that callers give three things. Mostly it is a profile's full kind-0 metadata (a
 * Profile with the pubkey, event id, about text, banner, website, NIP-05 and lightning address;
 * image is the picture and label the name to show). Built from a gap, a mirroring flag and an
 * alignment it is the spaced arrangement of a row or column instead, and arranges through that.
 * As a surface's shape it is the plain rectangle.
 */
public class Shape extends Profile implements HorizontalArranger, Arranger, OutlineShape {
    public final String pubkey;
    public final long updatedAt;
    public final String eventId;
    public final String about;
    public final String picture;
    public final String image;
    public final String label;
    public final String banner;
    public final String website;
    public final String nip05;
    public final String lud16;
    public final SpacedAlignedArrangement arrangement;

    public Shape(String pubkey, long updatedAt, String eventId, String name, String displayName, String about, String picture,
            String banner, String website, String nip05, String lud16) {
        // The fallback label is the name the avatars take their letter from (ComposeUtils2, ProfileContentLambda).
        super(name, displayName, picture, displayName != null && !displayName.isBlank() ? displayName : name);
        this.pubkey = pubkey;
        this.updatedAt = updatedAt;
        this.eventId = eventId;
        this.about = about;
        this.picture = this.image = picture;
        this.label = displayName != null ? displayName : name;
        this.banner = banner;
        this.website = website;
        this.nip05 = nip05;
        this.lud16 = lud16;
        this.arrangement = null;
    }

    public Shape(float space, boolean rtlMirror, EdgeAligner alignment) {
        super(null, null, null, null);
        this.pubkey = this.eventId = this.about = this.picture = this.image = this.label = null;
        this.banner = this.website = this.nip05 = this.lud16 = null;
        this.updatedAt = 0L;
        this.arrangement = new SpacedAlignedArrangement(space, rtlMirror, alignment);
    }

    /** The rectangle shape. */
    public Shape() {
        this(0.0f, false, null);
    }

    @Override
    public ib0 a(long size, LayoutDirection layoutDirection, Density density) {
        return new ImageBrush(ib0.i(0L, size));
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        arrangement.arrange(density, totalSize, sizes, outPositions);
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions) {
        arrangement.arrange(density, totalSize, sizes, direction, outPositions);
    }

    @Override
    public float getSpacing() {
        return arrangement != null ? arrangement.getSpacing() : 0.0f;
    }
}
