/*
 * Tink ParametersParsingFunction that passes proto parameter serializations to
 * XChaCha20Poly1305ProtoSerialization.b for parsing, plus a static list helper.
 */
package unnamed;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.internal.XChaCha20Poly1305ProtoSerialization;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;

import java.util.ArrayList;

public final class XChaCha20ParametersParser implements ParametersParser.ParametersParsingFunction {
   /**
    * Appends value to list and returns offset advanced by step; for example, offset 4 with step 2
    * returns 6.
    */
   public static int addAndAdvance(byte value, ArrayList list, int offset, int step) {
      list.add(Byte.valueOf(value));
      return offset + step;
   }

   @Override
   public Parameters parseParameters(Serialization serialization) {
      // The serialization must be a ProtoParametersSerialization, or the cast throws
      // ClassCastException.
      return XChaCha20Poly1305ProtoSerialization.b((ProtoParametersSerialization)serialization);
   }
}
