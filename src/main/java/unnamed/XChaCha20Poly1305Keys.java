/*
 * Builds the static Tink metadata for the XChaCha20Poly1305 key type once, when the class loads.
 * The type URL is converted to a ByteString that the template holder and key creator share. The
 * key manager info and parser are tied to the AbstractTask and XChaCha20Poly1305KeyProto classes.
 */
package unnamed;

abstract public class XChaCha20Poly1305Keys {
    public final static KeyManagerInfo keyManager;

    public final static KeyTemplateHolder keyTemplate;

    public final static KotlinClass keyParser;

    public final static KeyTemplateCreator keyCreator;

    static {
        ByteString typeUrl = KeyUtils.toByteString("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        keyManager = new KeyManagerInfo(
                        AbstractTask.class);
        keyTemplate = new KeyTemplateHolder(
                        typeUrl);
        keyParser = new KotlinClass(
                        XChaCha20Poly1305KeyProto.class);
        keyCreator = new KeyTemplateCreator(
                        typeUrl,
                        new IntKeyFactory(17));
    }
}
