/*
 * Compose content lambda that shows a circular progress indicator when centered, or otherwise a
 * button showing label. Both receive amount as their long argument.
 */
package unnamed;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpinnerContent implements Function3 {
   public final boolean centered;
   public final long amount;
   public final String label;

   public SpinnerContent(String label, long amount, boolean centered) {
      this.centered = centered;
      this.amount = amount;
      this.label = label;
   }

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      ModifierProvider2 scope = (ModifierProvider2)p0;
      Composer composer = (Composer)p1;
      int changed = (Integer)p2;
      scope.getClass();
      // The body runs unless changed & 17 equals 16. For changed 16 the composer may skip it, and
      // skipToGroupEnd then keeps the earlier output.
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         boolean centered = this.centered;
         long amount = this.amount;
         if (centered) {
            // Each branch sits in its own replace group with a distinct key, so flipping centered
            // swaps one content for the other.
            composer.startReplaceGroup(-395710287);
            // The indicator is sized from the text_24 dimension converted to dp, and offset_2,
            // also converted to dp, is passed as its next argument.
            float oneSpaceSize = DimenResources.dimenToDp(composer, com.apegroup.mcdonaldsrussia.R.dimen.text_24);
            ProgressIndicatorsKt.circularProgress(androidx.compose.foundation.layout.h.i(Modifier.Companion, oneSpaceSize), amount,
                    DimenResources.dimenToDp(composer, com.apegroup.mcdonaldsrussia.R.dimen.offset_2), 0L, 0, composer, 0, 24);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-395437425);
            TextStyleSet textStyle = TastyGothicTextStyles.bodyLarge(composer);
            ButtonsKt2.Button(this.label, null, amount, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
            composer.endReplaceGroup();
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
