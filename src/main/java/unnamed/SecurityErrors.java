/*
 * Throws a GeneralSecurityException carrying the given message, so the method never returns
 * normally.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class SecurityErrors {
    public static void fail(final String s) throws GeneralSecurityException {
        throw new GeneralSecurityException(s);
    }
}
