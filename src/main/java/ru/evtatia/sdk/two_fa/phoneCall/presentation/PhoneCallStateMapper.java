/*
 * Converts each phone-call state from the view model into the screen's view state. The result is
 * loading while initialising, an error page when the session could not start, and the code-entry
 * content otherwise, with an inline message after a failed attempt. Strings come from Context
 * resources and failure text from the ErrorMessageResolver. The error page's button runs either
 * the retry callback or a view model action.
 */
package ru.evtatia.sdk.two_fa.phoneCall.presentation;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.apegroup.mcdonaldsrussia.R;

import kotlin.jvm.functions.Function0;

import org.threeten.bp.LocalDateTime;

import ru.evtatia.sdk.two_fa.domain.SessionType;
import ru.evtatia.sdk.two_fa.exception.TwoFaException;
import ru.evtatia.sdk.two_fa.exception.VelocityCheckFailure;
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall;
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver;

import unnamed.NoWhenBranchFailures;
import unnamed.MviViewModel;
import unnamed.RetryActionAdapter;
import unnamed.ViewModelActionAdapter;

/**
 * Helper class to map [PhoneCall.State] to [ViewState].
 *
 * @property context context used to resolve strings
 * @property retry action of the velocity check error
 * @property resolver resolves error messages for failures
 */
public final class PhoneCallStateMapper implements Function1 {
    public final Context context;
    /**
     * In PhoneCallScreen this is the onBack callback, so the velocity-check button leaves the
     * screen rather than asking the server again.
     */
    public final Function0 retry;
    public final ErrorMessageResolver resolver;
    public final MviViewModel viewModel;
    public PhoneCallStateMapper(MviViewModel viewModel, Context context, Function0 retry, ErrorMessageResolver resolver) {
        super();
        this.context = context;
        this.retry = retry;
        this.resolver = resolver;
        this.viewModel = viewModel;
    }
    @java.lang.Override()
    public final Object invoke(Object p) {
        PhoneCall.State state = (PhoneCall.State)p;
        // Both button adapters are built on every call, but only an InitialError state uses them.
        RetryActionAdapter retry1 = new RetryActionAdapter(retry, 2);
        ViewModelActionAdapter viewModelAction = new ViewModelActionAdapter(viewModel, 1);
        ErrorMessageResolver resolver_1 = resolver;
        Context context = this.context;
        if (state instanceof PhoneCall.State.Init) {
            // Init has no session data yet, so it maps to the same loading state that the screen
            // shows before any state arrives.
            return LoadingState.INSTANCE;
        } else if (state instanceof PhoneCall.State.InitialError) {
            TwoFaException failure = ((PhoneCall.State.InitialError)state).getFailure();
            // A velocity-check failure gets fixed title, description and button strings and the
            // retry callback. The resolver is not consulted for it.
            if (failure instanceof VelocityCheckFailure) {
                return new InitialErrorState(context.getString(R.string.two_fa_error_velocity_check_title), context.getString(R.string.two_fa_error_velocity_check_descritpion), context.getString(R.string.two_fa_error_velocity_check_action), retry1);
            }
            // Any other start failure has no title; its text comes from the resolver with no
            // attempt count, and its button goes to the view model.
            return new InitialErrorState(null, resolver_1.resolveErrorMessage(failure, null), context.getString(R.string.two_fa_technical_error_action), viewModelAction);
        } else if (state instanceof PhoneCall.State.Confirm) {
            String confirmCode = ((PhoneCall.State.Confirm)state).getConfirmCode();
            int codeLength = ((PhoneCall.State.Confirm)state).getSession().getCodeLength();
            int attemptsLeft = ((PhoneCall.State.Confirm)state).getSession().getAttemptsLeft();
            LocalDateTime nextAvailableFrom = ((PhoneCall.State.Confirm)state).getSession().getNextAvailableFrom();
            SessionType nextSessionType = ((PhoneCall.State.Confirm)state).getNextSessionType();
            boolean isEnabledProgressIndicator = ((PhoneCall.State.Confirm)state).isEnabledProgressIndicator();
            // Confirm and Content map identically, copying code, length, attempts, next-available
            // time, next session type and progress flag, with no error message.
            return new ContentState(confirmCode, codeLength, attemptsLeft, isEnabledProgressIndicator, nextAvailableFrom, nextSessionType, null);
        } else if (state instanceof PhoneCall.State.Content) {
            String confirmCode = ((PhoneCall.State.Content)state).getConfirmCode();
            int codeLength = ((PhoneCall.State.Content)state).getSession().getCodeLength();
            int attemptsLeft = ((PhoneCall.State.Content)state).getSession().getAttemptsLeft();
            LocalDateTime nextAvailableFrom = ((PhoneCall.State.Content)state).getSession().getNextAvailableFrom();
            SessionType nextSessionType = ((PhoneCall.State.Content)state).getNextSessionType();
            boolean isEnabledProgressIndicator = ((PhoneCall.State.Content)state).isEnabledProgressIndicator();
            return new ContentState(confirmCode, codeLength, attemptsLeft, isEnabledProgressIndicator, nextAvailableFrom, nextSessionType, null);
        } else if (state instanceof PhoneCall.State.Error) {
            String confirmCode = ((PhoneCall.State.Error)state).getConfirmCode();
            int codeLength = ((PhoneCall.State.Error)state).getSession().getCodeLength();
            int attemptsLeft = ((PhoneCall.State.Error)state).getSession().getAttemptsLeft();
            LocalDateTime nextAvailableFrom = ((PhoneCall.State.Error)state).getSession().getNextAvailableFrom();
            boolean isEnabledProgressIndicator = ((PhoneCall.State.Error)state).isEnabledProgressIndicator();
            SessionType nextSessionType = ((PhoneCall.State.Error)state).getNextSessionType();
            // Only Error passes the attempt count to the resolver. With 2 attempts left, the
            // resolver receives the failure and 2, and the same 2 appears in the content.
            String errorMessage = resolver_1.resolveErrorMessage(((PhoneCall.State.Error)state).getFailure(), ((PhoneCall.State.Error)state).getSession().getAttemptsLeft());
            return new ContentState(confirmCode, codeLength, attemptsLeft, isEnabledProgressIndicator, nextAvailableFrom, nextSessionType, errorMessage);
        } else {
            // Every PhoneCall.State subtype is handled above, so this branch marks a state type
            // the mapper does not know.
            NoWhenBranchFailures.unreachable();
        }
        return null;
    }
}
