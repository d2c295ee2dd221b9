/*
 * Recomposition entry that calls CountriesContent.infoRootScreen again with the state, navigator,
 * config, four callbacks and change flags captured at construction, using whichever composer it
 * receives.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.QrAuthConfig;
import ru.evtatia.sdk.auth.phone.countries.presentation.CountriesContent;
import ru.evtatia.sdk.auth.qrAuth.info.presentation.InfoState;

import unnamed.NavigationChannel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class InfoRootScreen implements Function2 {
   public final QrAuthConfig $config;
   public final Function0 $onFinish;
   public final Function0 $onSuccess;
   public final Function0 $onRetry;
   /**
    * Change flags saved at construction; invoke ignores the changed value it is handed and reuses
    * these.
    */
   public final int $$changed;
   public final Function0 $onBack;
   public final InfoState $state;
   public final NavigationChannel $navigator;

   public InfoRootScreen(InfoState state, NavigationChannel navigator, QrAuthConfig config, Function0 onBack, Function0 onRetry, Function0 onFinish, Function0 onSuccess, int changed) {
      this.$state = state;
      this.$navigator = navigator;
      this.$config = config;
      this.$onBack = onBack;
      this.$onRetry = onRetry;
      this.$onFinish = onFinish;
      this.$onSuccess = onSuccess;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      // The saved flags get bit 1 set before RecomposeScopeImplKt.updateChangedFlags adjusts them,
      // so a saved 4 enters the update as 5.
      int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
      // The composer passed to invoke drives the call, not one captured earlier, so the same
      // instance can be replayed on each recomposition.
      CountriesContent.infoRootScreen(this.$state, this.$navigator, this.$config, this.$onBack, this.$onRetry, this.$onFinish, this.$onSuccess, composer, updatedChanged);
      return Unit.INSTANCE;
   }
}
