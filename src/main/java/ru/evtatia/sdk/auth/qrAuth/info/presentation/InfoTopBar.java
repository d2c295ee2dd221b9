/*
 * Composable slot that renders the captured scaffold state and alert host state through
 * ScaffoldContent.content, and skips when the composer allows it.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation;

import androidx.compose.runtime.Composer;

import unnamed.ScaffoldContent;
import unnamed.ScaffoldSlotState;
import unnamed.AlertHostState;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class InfoTopBar implements Function3 {
   public final ScaffoldSlotState $scaffold;
   public final AlertHostState $state;

   public InfoTopBar(ScaffoldSlotState scaffold, AlertHostState state) {
      this.$scaffold = scaffold;
      this.$state = state;
   }

   @Override
   public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      int changed = ((Number)changedObject).intValue();
      // The receiver argument is unused. The slot is drawn again unless bits 1 and 16 read exactly
      // 16 on a skipping composer, so an incoming 16 skips and 17 redraws.
      if ((changed & 17) != 16 || !composer.getSkipping()) {
         ScaffoldContent.content(this.$scaffold, this.$state, null, composer, 70, 4);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
