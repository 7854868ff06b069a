/*
 * Registers a cipher key manager once, when the class is initialized. It builds a one-entry
 * factory map keyed by primitive class, raising an error on a duplicate. It then registers a
 * wrapper and, unless only FIPS is allowed, a key manager for KeyMessage. A
 * GeneralSecurityException becomes ExceptionInInitializerError, so the class fails to load.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;

public abstract class KeyManagerRegistry {

    public static final int VERSION;

	static {
		VERSION = 0;
		PrimitiveFactory[] keyFormats = {new PrimitiveFactory(CipherOperation.class, 6)};
		HashMap<Class<?>, PrimitiveFactory> formatMap = new HashMap<>();
		PrimitiveFactory fmt = keyFormats[0];
		boolean containsKey = formatMap.containsKey(fmt.primitiveClass);
		Class<?> fmtClass = fmt.primitiveClass;
		if (!containsKey) {
			formatMap.put(fmtClass, fmt);
			Class<?> primitiveClass = keyFormats[0].primitiveClass;
			Collections.unmodifiableMap(formatMap);
			int init_code = RegistryConfigProto.CONFIG_NAME_FIELD_NUMBER;
			try {
				KeyRegistry.registerWrapper(WrapperHolder.WRAPPER);
				if (!FipsCheck.onlyFips()) {
					PrimitiveFactory[] keyFactories = {new PrimitiveFactory(CipherOperation.class, 6)};
					KeyRegistry.registerKeyManager(new KeyManagerSpec(KeyMessage.class, keyFactories, 6), true);
				}
			} catch (GeneralSecurityException e) {
				throw new ExceptionInInitializerError(e);
			}
		} else {
			ErrorLogger.raise(SharedHelpers.appendClassName(fmtClass, new StringBuilder("KeyTypeManager constructed with duplicate factories for primitive ")));
		}
	}
}
