/*
 * Restart entry for the email confirm screen. It holds every render argument and the caller's
 * original changed bits, and when invoked it calls EmailConfirmScreen.render again with the
 * Composer it receives. EmailConfirmScreen registers it through updateScope after each pass.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class EmailConfirmContentWrapper implements Function2 {
   public final MviViewModel store;
   public final AuthRoute.EmailConfirm confirmRoute;
   public final ResultData resultData;
   public final RemoteConfig remoteConfig;
   public final AuthErrorMessages resourceProvider;
   public final Config.ProductType productType;
   public final AuthRouter authRouter;
   public final Function0 onClose;
   /**
    * The changed bits from the original call, kept as they were and not the dirty bits render
    * computed.
    */
   public final int flags;

   public EmailConfirmContentWrapper(MviViewModel store, AuthRoute.EmailConfirm confirmRoute, ResultData resultData, RemoteConfig remoteConfig, AuthErrorMessages resourceProvider, Config.ProductType productType, AuthRouter authRouter, Function0 onClose, int flags) {
      this.store = store;
      this.confirmRoute = confirmRoute;
      this.resultData = resultData;
      this.remoteConfig = remoteConfig;
      this.resourceProvider = resourceProvider;
      this.productType = productType;
      this.authRouter = authRouter;
      this.onClose = onClose;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      // Setting bit 0 fails render's skip test, because its mask includes bit 0 and its expected
      // value has it clear. A restart therefore always re-runs the body.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      EmailConfirmScreen.render(this.store, this.confirmRoute, this.resultData, this.remoteConfig, this.resourceProvider, this.productType, this.authRouter, this.onClose, composer, changed);
      return Unit.INSTANCE;
   }
}
