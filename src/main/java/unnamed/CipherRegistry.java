package unnamed;

import java.security.GeneralSecurityException;

/**
 * The JCE engines that the crypto code asks for by transformation name: registry makes Ciphers
 * (the engine of PlatformHelper type 28); provider picks where each instance comes from.
 */
public final class CipherRegistry {
    public static final CipherRegistry registry = new CipherRegistry(new PlatformHelper(28));

    public final Provider provider;

    public CipherRegistry(cs0 engine) {
        this.provider = new Provider(engine);
    }

    /** Looks an engine up from the platform's default providers. */
    public static final class Provider {
        public final cs0 engine;

        public Provider(cs0 engine) {
            this.engine = engine;
        }

        public Object get(String algorithm) throws GeneralSecurityException {
            return engine.d(algorithm, null);
        }
    }
}
