/*
 * Returns whatever the Ed25519 private key manager's static a() gives, through the
 * throwing-supplier interface.
 */
package unnamed;

import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.signature.Ed25519PrivateKeyManager;

public final class Ed25519PrivateKeySupplier implements TinkBugException.ThrowingSupplier {
   @Override
   public final Object get() {
      return Ed25519PrivateKeyManager.a();
   }
}
