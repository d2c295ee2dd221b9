/*
 * Coroutine exception handler element that logs any failure reported in its context. On every
 * failure it rebuilds a tag and a message text from byte tables, appends MessageSuffix.value to
 * the message, and passes both with the throwable and the constant 8 to Analytics2.logThrowable.
 * Nothing is cached between failures, so the decoding work repeats on every call.
 */
package ru.fp.sdk.corext;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractContextElement;
import kotlin.text.Charsets;
import unnamed.CoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import unnamed.RequestErrorListener;

public final class ExceptionLogHandler extends AbstractContextElement implements RequestErrorListener {
   /**
    * The key is what identifies this element when it is looked up in a CoroutineContext.
    */
   public ExceptionLogHandler(CoroutineContext.Key2 key) {
      super(key);
   }

   @Override
   public final void onFailure(CoroutineContext context, Throwable error) {
      MutableStateFlow logger = Analytics2.logger;
      byte[] tagBytes = {77, -32, 11, 97, -34, 96, -47, 105, 52, 72, 110, 4, 79, 39, -92, 83, -114, -91, -108, 99, 14, -50,
            111, -81, 63, 91, 112, 3, 6, -45, -57, 101, -70, 21};
      // After these nine steps are used up, each pass moves the index only by what addAndAdvance
      // returns.
      List tagSteps = CollectionsKt.listOfAll(new Integer[]{2, 3, 2, 4, 3, 2, 3, 4, 2});
      ArrayList tagDecoded = new ArrayList<>();
      int index = 0;
      int stepIndex = 0;
      // Keep one byte, then skip as many bytes as the next step gives.
      while (index < 34) {
         // The loop ends once the index reaches 34, the table's length, so the bound and the table
         // must change together.
         index = ByteSkipping.addAndAdvance(tagBytes[index], tagDecoded, index, 1);
         if (stepIndex < tagSteps.size()) {
            index += ((Number) tagSteps.get(stepIndex)).intValue();
            stepIndex++;
         }
      }
      // The bytes are decoded as UTF-8 explicitly, so the result does not depend on the device's
      // default charset.
      String tag = new String(CollectionsKt.toByteArray(tagDecoded), Charsets.UTF_8);
      StringBuilder builder = new StringBuilder();
      byte[] messageBytes = {101, 66, -37, -61, -97, 114, 30, 11, 114, 8, -117, 13, 111, 55, -85, 19, 14, 114, -60, 34, -20,
            -120, 32, -103, -2, 105, 102, 85, 110, 44, 46, 32, 46, 104, -14, 115, -103, 30, 8, 99, -42, 11, 115,
            -21, 111, 37, -107, -19, 82, 112, -111, -90, -105, -51, 101, 39, 3, 3, 32, -20, -31, 7, -99, 102, 32,
            -44, 111, 93, 19, 96, -17, 114, -105, -128, 32, 72, -107, 64, 83, 115, 114, 100, -46, 100, 40, 74, 107,
            -74, -15, 32, 103, -20, -105, 8, 118, -53, -98, 101, -70, -3, 114, -106, -39, 115, 11, -3, -35, 105, 46,
            -122, -81, 111, -112, 118, 110, -92, -6, 123, 32, 58, 1, 6, -11, 22, 32, -87, -46};
      List messageSteps = CollectionsKt.listOfAll(new Integer[]{4, 2, 3, 4, 4, 2, 2, 2, 3, 3, 4, 4, 4, 3, 4, 2, 4, 2, 4, 3,
            2, 2, 4, 2, 2, 2, 3, 3, 2, 4, 4, 2});
      ArrayList messageDecoded = new ArrayList<>();
      int messageIndex = 0;
      int messageStepIndex = 0;
      // The bound 127 must not exceed messageBytes' length, or indexing the table throws
      // ArrayIndexOutOfBoundsException.
      while (messageIndex < 127) {
         messageIndex = ByteSkipping.addAndAdvance(messageBytes[messageIndex], messageDecoded, messageIndex, 1);
         if (messageStepIndex < messageSteps.size()) {
            messageIndex += ((Number) messageSteps.get(messageStepIndex)).intValue();
            messageStepIndex++;
         }
      }
      Analytics2.logThrowable(tag, 8, builder.append(new String(CollectionsKt.toByteArray(messageDecoded), Charsets.UTF_8)).append(MessageSuffix.value).toString(), error);
   }
}
