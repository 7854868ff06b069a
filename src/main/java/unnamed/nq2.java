package unnamed;

/**
 * The field layout of a generated message: its default instance, the encoded info string and the
 * field objects it names (field names and classes), read by the message schema.
 */
public final class nq2 {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public nq2(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
