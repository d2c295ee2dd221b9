package unnamed;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadProtoSerialization;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;

/** Parses parameters in the (legacy) proto based format, and returns them as objects. */
public final class LegacyKmsEnvelopeParametersParser implements ParametersParser.ParametersParsingFunction {
  @Override
  public Parameters parseParameters(Serialization serialization) {
    return LegacyKmsEnvelopeAeadProtoSerialization.a((ProtoParametersSerialization) serialization);
  }
}
