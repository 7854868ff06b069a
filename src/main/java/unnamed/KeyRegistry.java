package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

/** The registered key managers (by key class) and primitive wrappers (by primitive class). */
public final class KeyRegistry {
    private static final Map<Class<?>, KeyManagerSpec> keyManagers = new HashMap<>();
    private static final Map<Class<?>, WrapperHolder> wrappers = new HashMap<>();

    private KeyRegistry() {
    }

    /** A second, different manager for a registered key class is refused; the same one again is accepted. */
    public static synchronized void registerKeyManager(KeyManagerSpec manager, boolean allowNewKeys) throws GeneralSecurityException {
        KeyManagerSpec existing = keyManagers.get(manager.keyClass);
        if (existing != null && existing.kind != manager.kind) {
            throw new GeneralSecurityException("Attempted overwrite of a registered key manager for key type " + manager.keyClass.getName());
        }
        keyManagers.put(manager.keyClass, manager);
    }

    public static synchronized void registerWrapper(WrapperHolder wrapper) throws GeneralSecurityException {
        WrapperHolder existing = wrappers.get(wrapper.primitiveClass);
        if (existing != null && existing != wrapper) {
            throw new GeneralSecurityException("Attempted overwrite of a registered primitive wrapper for " + wrapper.primitiveClass.getName());
        }
        wrappers.put(wrapper.primitiveClass, wrapper);
    }
}
