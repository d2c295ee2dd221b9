/*
 * Tink key-serialization callback fixed at construction to one key family. The SecretKeyAccess
 * token is passed unchanged to the proto serializer, since private key material can only be
 * serialized with that token.
 */
package unnamed;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.Serialization;
import com.google.crypto.tink.signature.EcdsaPrivateKey;
import com.google.crypto.tink.signature.MlDsaPrivateKey;
import com.google.crypto.tink.signature.internal.EcdsaProtoSerialization;
import com.google.crypto.tink.signature.internal.MlDsaProtoSerialization;

/** Serializes ECDSA (kind 0) or ML-DSA private keys. */
public final class SignatureKeySerializer2 implements KeySerializer.KeySerializationFunction {
  public final int kind;

  public SignatureKeySerializer2(int i) {
    this.kind = i;
  }

  @Override
  public final Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
    switch (this.kind) {
      case 0:
        // A key of the wrong class throws ClassCastException rather than falling through to the
        // other case.
        return EcdsaProtoSerialization.b((EcdsaPrivateKey) key, secretKeyAccess);
      // Every kind other than 0 selects the ML-DSA path.
      default:
        return MlDsaProtoSerialization.b((MlDsaPrivateKey) key, secretKeyAccess);
    }
  }
}
