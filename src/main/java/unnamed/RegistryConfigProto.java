package unnamed;

/** Field numbers of the key registry's config message. */
public final class RegistryConfigProto {
    public static final int CONFIG_NAME_FIELD_NUMBER = 1;

    private RegistryConfigProto() {
    }
}
