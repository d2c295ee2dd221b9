package ru.fp.sdk.corext;

import java.util.ArrayList;
import java.util.List;

import unnamed.Charsets;
import unnamed.CollectionUtils2;
import kotlin.jvm.internal.Lambda;
import unnamed.ListFactory;
import kotlin.jvm.functions.Function1;
import unnamed.XChaCha20ParametersParser;

/**
 * Stateless shared function; the argument is ignored and the string is rebuilt on each call.
 */
public final class DecodedStringFunction extends Lambda implements Function1 {
   public static final DecodedStringFunction INSTANCE = new DecodedStringFunction(1);

   @Override
   public final Object invoke(Object value) {
      byte[] encoded = {63, -115, 58, 16, -65};
      List steps = ListFactory.listOf(4);
      ArrayList decoded = new ArrayList<>();
      int index = 0;
      int stepIndex = 0;
      // Keep one byte, then skip as many bytes as the next step gives.
      while (index < 5) {
         // The loop ends once index reaches 5, the array length; each step is used once, in order.
         index = XChaCha20ParametersParser.appendByte(encoded[index], decoded, index, 1);
         if (stepIndex < steps.size()) {
            index += ((Number) steps.get(stepIndex)).intValue();
            stepIndex++;
         }
      }
      // Bytes are read in Charsets.DEFAULT_CHARSET, not the platform charset.
      return new String(CollectionUtils2.toByteArray(decoded), Charsets.DEFAULT_CHARSET);
   }

   public DecodedStringFunction(int arity) {
      super(arity);
   }
}
