/*
 * Plays two roles: create returns a new empty LinkedHashMap on each call, and constructPrimitive
 * passes a LegacyKmsAeadKey to KmsAeadKeyManager to obtain a primitive.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.aead.KmsAeadKeyManager;
import com.google.crypto.tink.aead.LegacyKmsAeadKey;
import com.google.crypto.tink.internal.PrimitiveConstructor;

import java.util.LinkedHashMap;

public final class KmsAeadFactory implements InstanceSupplier, PrimitiveConstructor.PrimitiveConstructionFunction {
   @Override
   public Object create() {
      return new LinkedHashMap<>();
   }

   @Override
   public Object constructPrimitive(Key key) {
      // Any other Key subtype fails this cast with ClassCastException.
      return KmsAeadKeyManager.a((LegacyKmsAeadKey) key);
   }
}
