/*
 * Maps each CodeState from the store into a ConfirmContent for rendering. It adds the route's
 * email and the current resend time to every result. The variant decides the two flags, and a
 * ProcessError is converted to a display string through AuthErrorMessages.
 */
package ru.evtatia.sdk.auth.email.confirm.presentation;

import kotlin.jvm.functions.Function1;

import org.threeten.bp.OffsetDateTime;

import ru.evtatia.sdk.auth.api.model.ProcessError;
import ru.evtatia.sdk.auth.api.model.ProcessErrorExtensionsKt;
import ru.evtatia.sdk.auth.email.confirm.CodeState;
import ru.evtatia.sdk.auth.email.confirm.Invalid;
import ru.evtatia.sdk.auth.email.confirm.Progress;
import ru.evtatia.sdk.auth.email.confirm.Valid;
import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;

import unnamed.WhenBranches;

public final class ContentStateMapper implements Function1 {
   public final AuthErrorMessages resourceProvider;
   public final AuthRoute.EmailConfirm route;

   public ContentStateMapper(AuthErrorMessages resourceProvider, AuthRoute.EmailConfirm route) {
      this.resourceProvider = resourceProvider;
      this.route = route;
   }

   @Override
   public final Object invoke(Object input) {
      CodeState state = (CodeState)input;
      // Email and the resend time are read from the route on every call, so each mapped state
      // shows the route's value at that moment.
      AuthRoute.EmailConfirm route = this.route;
      String email = route.getEmail();
      OffsetDateTime nextResendFrom = route.getNextResendFrom().getValue();
      AuthErrorMessages resourceProvider = this.resourceProvider;
      if (state instanceof Valid) {
         Valid valid = (Valid)state;
         ProcessError error = valid.error;
         // With no error the failure is null. Otherwise the error goes through toFailure and then
         // getErrorMessage to become a message.
         String failure = error != null ? resourceProvider.getErrorMessage(ProcessErrorExtensionsKt.toFailure(error)) : null;
         // Valid: confirm enabled, not in progress.
         return new ConfirmContent(valid.code, email, nextResendFrom, true, false, valid.offersChecked, failure);
      }

      if (state instanceof Invalid) {
         Invalid invalid = (Invalid)state;
         ProcessError error = invalid.error;
         String failure = error != null ? resourceProvider.getErrorMessage(ProcessErrorExtensionsKt.toFailure(error)) : null;
         // Invalid: confirm disabled, not in progress, but it can still show an error.
         return new ConfirmContent(invalid.code, email, nextResendFrom, false, false, invalid.offersChecked, failure);
      }

      if (state instanceof Progress) {
         Progress progress = (Progress)state;
         // Progress: confirm disabled, progress shown, and the failure always null, so an earlier
         // error disappears while a request runs.
         return new ConfirmContent(progress.code, email, nextResendFrom, false, true, progress.offersChecked, null);
      }

      // Any CodeState beyond these three variants reaches throwNoMatch.
      WhenBranches.throwNoMatch();
      return null;
   }
}
