/*
 * Supplier that returns whatever EciesAeadHkdfPrivateKeyManager.a() produces, for code expecting a
 * Tink throwing supplier.
 */
package unnamed;

import com.google.crypto.tink.hybrid.EciesAeadHkdfPrivateKeyManager;
import com.google.crypto.tink.internal.TinkBugException;

public final class EciesKeySupplier implements TinkBugException.ThrowingSupplier {
   @Override
   public final Object get() {
      return EciesAeadHkdfPrivateKeyManager.a();
   }
}
