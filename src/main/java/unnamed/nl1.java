/*
 * Single method d takes an rp2, returns a CoroutineHelpers and may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface nl1 {
    CoroutineHelpers d(rp2 p0) throws GeneralSecurityException;
}
