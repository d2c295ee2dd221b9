/*
 * Adapts AES-CMAC key handling to two Tink callback interfaces: one serializes a key through
 * AesCmacProtoSerialization, the other supplies a parameters object from PredefinedPrfParameters.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.internal.AesCmacProtoSerialization;
import com.google.crypto.tink.prf.PredefinedPrfParameters;

public final class AesCmacKeySerializer implements KeySerializer.KeySerializationFunction, TinkBugException.ThrowingSupplier {

  @Override
  public Serialization serializeKey(
      Key key,
      SecretKeyAccess access) {
    // The cast makes any key that is not an AesCmacKey fail with ClassCastException before
    // serialization starts.
    return AesCmacProtoSerialization.b((AesCmacKey) key, access);
  }

  @Override
  public Object get() {
    return PredefinedPrfParameters.d();
  }

}
