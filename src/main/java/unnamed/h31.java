package unnamed;

/** Base of generated protobuf messages: i answers the numbered generated-code requests (build info, new instance, builder, default instance, parser). */
public abstract class h31 {
    public abstract Object i(int method);
}
