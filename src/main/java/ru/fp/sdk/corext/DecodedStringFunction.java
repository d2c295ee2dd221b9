package ru.fp.sdk.corext;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.Charsets;
import kotlin.jvm.internal.Lambda;

/**
 * Stateless shared function; the argument is ignored and the string is rebuilt on each call.
 */
public final class DecodedStringFunction extends Lambda implements Function1 {
   public static final DecodedStringFunction INSTANCE = new DecodedStringFunction(1);

   @Override
   public final Object invoke(Object value) {
      byte[] encoded = {63, -115, 58, 16, -65};
      List steps = CollectionsKt.listOf(4);
      ArrayList decoded = new ArrayList<>();
      int index = 0;
      int stepIndex = 0;
      // Keep one byte, then skip as many bytes as the next step gives.
      while (index < 5) {
         // The loop ends once index reaches 5, the array length; each step is used once, in order.
         index = ByteSkipping.addAndAdvance(encoded[index], decoded, index, 1);
         if (stepIndex < steps.size()) {
            index += ((Number) steps.get(stepIndex)).intValue();
            stepIndex++;
         }
      }
      // Bytes are read in Charsets.UTF_8, not the platform charset.
      return new String(CollectionsKt.toByteArray(decoded), Charsets.UTF_8);
   }

   public DecodedStringFunction(int arity) {
      super(arity);
   }
}
