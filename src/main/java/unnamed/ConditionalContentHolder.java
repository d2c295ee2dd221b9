/*
 * Composable lambda taking a callback, a composer and a changed mask; it shows one of two message
 * layouts, depending on whether the captured text is null. With text, it renders OmnivoxMessage
 * and passes it a remembered TextActionCallback built from trailingContent and the text. Without
 * text, it renders MessageContainer, which gets neither the text nor that callback.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class ConditionalContentHolder implements Function3 {
   public final String text;
   public final MessageItems.TextMessageItem style;
   public final AnnotatedString theme;
   public final Function1 leadingContent;
   public final Function1 trailingContent;

   public ConditionalContentHolder(String text, MessageItems.TextMessageItem style, AnnotatedString theme, Function1 leadingContent, Function1 trailingContent) {
      this.text = text;
      this.style = style;
      this.theme = theme;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
   }

   @Override
   public final Object invoke(Object o, Object o1, Object o2) {
      Function0 p1 = (Function0)o;
      Composer p2 = (Composer)o1;
      int p3 = (Integer)o2;
      // When bits 1 and 2 of the mask are clear, 4 or 2 is ORed in depending on p2.changedInstance(p1).
      if ((p3 & 6) == 0) {
         byte var5;
         if (p2.changedInstance(p1)) {
            var5 = 4;
         } else {
            var5 = 2;
         }

         p3 |= var5;
      }

      // The test (p3 & 19) != 18 is false only when the bits worth 2 and 16 are set and the bit
      // worth 1 is clear, for example p3 = 18; shouldExecute uses this and the bit worth 1 to
      // decide whether to run or skip.
      if (p2.shouldExecute((p3 & 19) != 18, p3 & 1)) {
         String var9 = this.text;
         MessageItems.TextMessageItem var10 = this.style;
         AnnotatedString var6 = this.theme;
         Function1 var7 = this.leadingContent;
         if (var9 != null) {
            // Each branch uses its own replace group key, so the remembered slots of one layout
            // are kept apart from the other's.
            p2.startReplaceGroup(194729154);
            Function1 var8 = this.trailingContent;
            boolean var4 = false;
            boolean var3 = p2.changed(var8);
            if (p2.changed(var9)) {
               var4 = true;
            }

            Object var11 = p2.rememberedValue();
            // A new TextActionCallback is created when either K check on trailingContent or text
            // returns true, or when the slot holds Composer.Companion.getEmpty(). Otherwise the stored one is
            // reused.
            if ((var3 | var4) || var11 == Composer.Companion.getEmpty()) {
               var11 = new TextActionCallback(var8, var9);
               p2.updateRememberedValue(var11);
            }

            // p3 << 12 & 0xe000 moves the bits worth 2, 4 and 8 to 0x2000, 0x4000 and 0x8000,
            // matching p1's fifth argument position; for example, p3 = 4 becomes 0x4000.
            MessageComposables.OmnivoxMessage(var10, var9, var6, var7, p1, (Function0)var11, p2, p3 << 12 & 0xe000);
            p2.endReplaceGroup();
         } else {
            p2.startReplaceGroup(195125799);
            // Here p1 is the fourth argument, so the same three bits shift by 9 into 0x400, 0x800
            // and 0x1000; for example, p3 = 4 becomes 0x800.
            MessageComposables.MessageContainer(var10, var6, var7, p1, p2, p3 << 9 & 7168);
            p2.endReplaceGroup();
         }
      } else {
         p2.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
