/*
 * Two Class getters, a and c, plus b, which takes an l04 and may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface nn2 {
    Class a();

    Object b(l04 p0) throws GeneralSecurityException;

    Class c();
}
