/*
 * Suspend lambda that handles each ScreenState by closing the screen, reporting a failure or
 * retrying. invoke wraps the state in a fresh instance through create and runs invokeSuspend at
 * once. The activity, the callbacks, the route info, the config and the context are captured at
 * construction and shared by every copy. No step suspends, so each state is handled synchronously.
 */
package ru.evtatia.sdk.auth.qrAuth.info.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.api.model.Failure;
import ru.evtatia.sdk.auth.qrAuth.info.CloseScreen;
import ru.evtatia.sdk.auth.qrAuth.info.ProceedScreen;
import ru.evtatia.sdk.auth.qrAuth.info.ScreenState;
import ru.evtatia.sdk.auth.qrAuth.info.ShowFailureScreen;
import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute$AuthInfo;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import unnamed.NoWhenBranchFailures;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class InfoEffectHandler extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0 $onRetry;
   public final Config $config;
   public Object L$0;
   public final Activity $activity;
   public final Context $context;
   public final Function1 $onFailure;
   public final QrAuthRoute$AuthInfo $authInfo;

   public InfoEffectHandler(Activity activity, Function1 onFailure, Function0 onRetry, QrAuthRoute$AuthInfo authInfo, Config config, Context context, Continuation completion) {
      super(2, completion);
      this.$activity = activity;
      this.$onFailure = onFailure;
      this.$onRetry = onRetry;
      this.$authInfo = authInfo;
      this.$config = config;
      this.$context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each copy gets the same captured values and keeps its own state in L$0.
      InfoEffectHandler handler = new InfoEffectHandler(this.$activity, this.$onFailure, this.$onRetry, this.$authInfo, this.$config, this.$context, completion);
      handler.L$0 = value;
      return handler;
   }

   @Override
   public final Object invoke(Object state, Object completion) {
      return ((InfoEffectHandler)this.create((ScreenState)state, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ScreenState state = (ScreenState)this.L$0;
      // The checks run in the order CloseScreen, ShowFailureScreen, ProceedScreen; any other
      // ScreenState goes to NoWhenBranchFailures.fail, and the method then returns null instead of
      // Unit.
      if (!(state instanceof CloseScreen)) {
         if (state instanceof ShowFailureScreen) {
            // logAuthInfo runs before the failure callback, as it does on the close path, so both
            // ways out log with the same route, config and context.
            AmountFormatterApi.logAuthInfo(this.$authInfo, this.$config, this.$context);
            Failure failure = ((ShowFailureScreen)state).failure;
            // The failure is null when the state came from the no-argument ShowFailureScreen
            // constructor, and the callback receives it as it is.
            this.$onFailure.invoke(failure);
         } else {
            if (!(state instanceof ProceedScreen)) {
               NoWhenBranchFailures.fail();
               return null;
            }

            this.$onRetry.invoke();
         }
      } else {
         AmountFormatterApi.logAuthInfo(this.$authInfo, this.$config, this.$context);
         Activity activity = this.$activity;
         if (activity != null) {
            // 0 is Activity.RESULT_CANCELED, and it is set before finish so the caller gets it;
            // with a null activity both calls are skipped, but the logging above has already run.
            activity.setResult(0);
            activity.finish();
         }
      }

      return Unit.INSTANCE;
   }
}
