/*
 * Composable slot content that passes an empty title, the close drawable's painter and the
 * captured onClose callback to AppBarComponent.TopBarWithTitleDefaults.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import unnamed.AppBarComponent;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CloseButtonIcon implements Function2 {
   public final Function0 $onClose;

   public CloseButtonIcon(Function0 onClose) {
      this.$onClose = onClose;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      // Skip when nothing changed and the composer allows skipping
      if ((((Number)changedObject).intValue() & 3) != 2 || !composer.getSkipping()) {
         // For example, changed 2 on a skipping composer takes the else branch below, while
         // changed 3, or any value when the composer is not skipping, draws the bar again.
         AppBarComponent.TopBarWithTitleDefaults("", null, PainterResources_androidKt.painterResource(com.apegroup.mcdonaldsrussia.R.drawable.ic_close_m, composer, 0), this.$onClose, null, 0L, 0L, composer, 6, 490);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
