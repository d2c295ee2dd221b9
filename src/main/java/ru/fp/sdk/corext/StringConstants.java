/*
 * Builds three strings once, during class initialization, by picking bytes out of small tables and
 * decoding them as UTF-8. The values never change after that.
 */
package ru.fp.sdk.corext;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.Charsets;

public abstract class StringConstants {
   public static final String FIRST;
   public static final String SECOND;
   public static final String THIRD;

   static {
      // The same boxed step of 2 is used for both SECOND and THIRD.
      Integer two = 2;
      byte[] firstBytes = {67, -48, -8, 26, 125};
      List firstSteps = CollectionsKt.listOf(4);
      ArrayList firstDecoded = new ArrayList<>();
      // thirdIndex is declared early but starts at 0 and is used only by the third loop.
      int thirdIndex = 0;
      int firstIndex = 0;
      int firstStepIndex = 0;
      // Keep one byte, then skip as many bytes as the next step gives.
      while (firstIndex < 5) {
         firstIndex = ByteSkipping.addAndAdvance(firstBytes[firstIndex], firstDecoded, firstIndex, 1);
         if (firstStepIndex < firstSteps.size()) {
            firstIndex += ((Number) firstSteps.get(firstStepIndex)).intValue();
            firstStepIndex++;
         }
      }
      FIRST = new String(CollectionsKt.toByteArray(firstDecoded), Charsets.UTF_8);
      byte[] secondBytes = {68, -93, 101};
      List secondSteps = CollectionsKt.listOf(two);
      ArrayList secondDecoded = new ArrayList<>();
      int secondIndex = 0;
      int secondStepIndex = 0;
      // Like the other two loops, this one applies its steps only while steps remain and stops
      // when the index reaches the table's length, here 3.
      while (secondIndex < 3) {
         secondIndex = ByteSkipping.addAndAdvance(secondBytes[secondIndex], secondDecoded, secondIndex, 1);
         if (secondStepIndex < secondSteps.size()) {
            secondIndex += ((Number) secondSteps.get(secondStepIndex)).intValue();
            secondStepIndex++;
         }
      }
      SECOND = new String(CollectionsKt.toByteArray(secondDecoded), Charsets.UTF_8);
      byte[] thirdBytes = {69, 79, -85};
      List thirdSteps = CollectionsKt.listOf(two);
      ArrayList thirdDecoded = new ArrayList<>();
      int thirdStepIndex = 0;
      while (thirdIndex < 3) {
         thirdIndex = ByteSkipping.addAndAdvance(thirdBytes[thirdIndex], thirdDecoded, thirdIndex, 1);
         if (thirdStepIndex < thirdSteps.size()) {
            thirdIndex += ((Number) thirdSteps.get(thirdStepIndex)).intValue();
            thirdStepIndex++;
         }
      }
      THIRD = new String(CollectionsKt.toByteArray(thirdDecoded), Charsets.UTF_8);
   }
}
