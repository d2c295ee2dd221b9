/*
 * Replays AmountFormatterApi.infoScreenContent with the store, route info, config, error messages
 * and the onFailure and onClose callbacks captured at construction, using whichever composer
 * invoke receives.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute$AuthInfo;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import unnamed.MviViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class InfoScreenContent implements Function2 {
   public final MviViewModel $store;
   public final Function0 $onClose;
   public final QrAuthRoute$AuthInfo $authInfo;
   public final Function1 $onFailure;
   public final Config $config;
   /**
    * Flags captured along with the other arguments; invoke never reads the changedObject it is
    * given.
    */
   public final int $$changed;
   public final AuthErrorMessages $styles;

   public InfoScreenContent(MviViewModel store, QrAuthRoute$AuthInfo authInfo, Config config, AuthErrorMessages styles, Function1 onFailure, Function0 onClose, int changed) {
      this.$store = store;
      this.$authInfo = authInfo;
      this.$config = config;
      this.$styles = styles;
      this.$onFailure = onFailure;
      this.$onClose = onClose;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      // Bit 1 is ORed into the saved flags before updateChangedFlags, so saved flags of 0 enter
      // the update as 1.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      // The composer goes in after the six captured arguments and before the updated flags.
      AmountFormatterApi.infoScreenContent(this.$store, this.$authInfo, this.$config, this.$styles, this.$onFailure, this.$onClose, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
