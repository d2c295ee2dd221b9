/*
 * Turns a Tink key into a primitive by casting it to AesCmacKey, so other key types throw
 * ClassCastException, and returning AesCmacKeyManager.d's result.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.AesCmacKeyManager;

public final class AesCmacPrimitiveConstructor implements PrimitiveConstructor.PrimitiveConstructionFunction {
   @Override
   public final Object constructPrimitive(Key key) {
      return AesCmacKeyManager.d((AesCmacKey)key);
   }
}
