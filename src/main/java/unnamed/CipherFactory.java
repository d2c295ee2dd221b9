/*
 * Wraps Cipher.getInstance so that any failure to find a transformation reaches callers as a
 * JwkParseException that carries the original cause.
 */
package unnamed;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class CipherFactory {
    public static Cipher getCipher(String transformation) throws JwkParseException {
        try {
            if (false) {
                throw new NoSuchProviderException();
            }
            // Uses the default provider lookup, since no provider name is passed.
            return Cipher.getInstance(transformation);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            // For an unknown algorithm or padding, the exception's own text becomes the message.
            throw new JwkParseException(e.toString(), e);
        } catch (NoSuchProviderException e2) {
            throw new JwkParseException("Unable to get a Cipher implementation of " + transformation + " using provider null", e2);
        }
    }
}
