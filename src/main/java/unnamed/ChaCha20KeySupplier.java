/*
 * Supplies whatever ChaCha20Poly1305KeyManager.c() returns through Tink's throwing-supplier
 * interface, and adds two static helpers: one mixes a component's hash into two ints, the other
 * throws IllegalStateException.
 */
package unnamed;

import com.google.crypto.tink.aead.ChaCha20Poly1305KeyManager;
import com.google.crypto.tink.internal.TinkBugException;

public final class ChaCha20KeySupplier implements TinkBugException.ThrowingSupplier {
    public static int combineHash(int i, int i2, HashComponent component) {
        // Adds the hash before multiplying: hash 3, i 2, i2 31 gives (3 + 2) * 31 = 155.
        return (component.hashCode() + i) * i2;
    }

    public static void throwIllegalState(String str, Throwable th) {
        throw new IllegalStateException(str, th);
    }

    @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
    public Object get() {
        return ChaCha20Poly1305KeyManager.c();
    }
}
