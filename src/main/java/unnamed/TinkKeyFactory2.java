/*
 * One class serves as three Tink callback types: a throwing supplier, a primitive constructor and
 * a parameters parser. Only get depends on mode: mode 2 returns HmacPrfKeyManager.b() and every
 * other mode returns RsaSsaPssSignKeyManager.d(). constructPrimitive builds an Ed25519 signer from
 * the key, and parseParameters delegates to the AES-GCM-SIV proto serialization; neither uses
 * mode.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.internal.AesGcmSivProtoSerialization;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.prf.HmacPrfKeyManager;
import com.google.crypto.tink.signature.Ed25519PrivateKey;
import com.google.crypto.tink.signature.RsaSsaPssSignKeyManager;
import com.google.crypto.tink.subtle.Ed25519Sign;

import java.security.GeneralSecurityException;

public final class TinkKeyFactory2 implements ParametersParser.ParametersParsingFunction, PrimitiveConstructor.PrimitiveConstructionFunction, TinkBugException.ThrowingSupplier {
   public final int mode;

   public TinkKeyFactory2(int mode) {
      this.mode = mode;
   }

   // mode selects which supplier this instance stands for
   @Override
   public Object get() {
      switch (mode) {
         case 2:
            return HmacPrfKeyManager.b();
         default:
            return RsaSsaPssSignKeyManager.d();
      }
   }

   @Override
   public Object constructPrimitive(Key key) throws GeneralSecurityException {
      // The key must be an Ed25519PrivateKey; any other type fails the cast.
      return Ed25519Sign.create((Ed25519PrivateKey)key);
   }

   @Override
   public Parameters parseParameters(Serialization serialization) {
      // The serialization must be a ProtoParametersSerialization, or the cast throws.
      return AesGcmSivProtoSerialization.a((ProtoParametersSerialization)serialization);
   }
}
