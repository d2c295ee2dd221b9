/*
 * Tink KeyCreator that produces keys for legacy KMS envelope AEAD parameters by delegating to
 * KmsEnvelopeAeadKeyManager.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.KmsEnvelopeAeadKeyManager;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadParameters;
import com.google.crypto.tink.internal.KeyCreator;

public final class LegacyKmsEnvelopeKeyCreator implements KeyCreator {
   public LegacyKmsEnvelopeKeyCreator() {
   }

   @Override
   public final Key createKey(Parameters params, Integer idRequirement) {
      // Parameters of any other type fail the cast with ClassCastException; the ID requirement is
      // passed through unchanged.
      return KmsEnvelopeAeadKeyManager.a((LegacyKmsEnvelopeAeadParameters)params, idRequirement);
   }
}
