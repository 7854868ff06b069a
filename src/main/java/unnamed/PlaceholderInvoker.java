/*
 * Stores the arguments for a ComposeUtils.ProfileHeader call and replays them when invoked with a
 * Composer. The first stored int is ORed with 1 and passed through interleaveBits, the second int
 * is passed unchanged, and the second invoke argument is ignored.
 */
package unnamed;

public final class PlaceholderInvoker implements Function2 {
    public final int increment;
    public final int defaults;
    public final String parent;
    public final Shape profile;
    public final float size;

    public PlaceholderInvoker(String str, Shape shape, float f, int i, int i2) {
        this.increment = i;
        this.parent = str;
        this.profile = shape;
        this.size = f;
        this.defaults = i2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposeUtils.ProfileHeader(this.parent, this.profile, this.size, composer, ComposeUtils2.interleaveBits(this.increment | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
