/*
 * Tink primitive construction function that builds the primitive for an XChaCha20Poly1305Key. It
 * also provides three static helpers for string concatenation, list wrapping and rethrowing.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305KeyManager;
import com.google.crypto.tink.internal.PrimitiveConstructor;

import java.util.List;

public final class XChaCha20Poly1305Constructor implements PrimitiveConstructor.PrimitiveConstructionFunction {
    public static String concat(String str, String str2) {
        return str + str2;
    }

    public static String wrapList(String str, String str2, List list) {
        return new StringBuilder(str).append(list).append(str2).toString();
    }

    public static void rethrow(Throwable th) {
        // Wraps any Throwable, checked or not, in a RuntimeException, so callers need no throws
        // clause.
        throw new RuntimeException(th);
    }

    @Override
    public Object constructPrimitive(Key key) {
        // The key must be an XChaCha20Poly1305Key, or the cast fails.
        return XChaCha20Poly1305KeyManager.b((XChaCha20Poly1305Key) key);
    }
}
