/*
 * Converts each SmsConfirm.State from the view model into the ScreenState the screen draws. Init
 * becomes loading. An initial failure becomes a full error state with optional title, message and
 * an action. The three session-bearing states become content built from the code and session
 * fields. Texts come from the Context's resources, and failures are turned into text by
 * ErrorMessageResolver.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.presentation.ui;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.apegroup.mcdonaldsrussia.R;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import org.threeten.bp.LocalDateTime;

import ru.evtatia.sdk.two_fa.exception.VelocityCheckFailure;
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm;
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver;

import unnamed.DispatchingThunk;
import unnamed.NoWhenBranchFailures;
import unnamed.MviViewModel;
import unnamed.ViewModelThunk;

public final class UiStateMapper implements Function1 {
    public final Context $context;
    public final Function0 $onBack;
    public final MviViewModel $viewModel;
    public final ErrorMessageResolver errorMapper;

    public UiStateMapper(MviViewModel mviViewModel, Context context, Function0 function0, ErrorMessageResolver errorMessageResolver) {
        this.$viewModel = mviViewModel;
        this.$context = context;
        this.$onBack = function0;
        this.errorMapper = errorMessageResolver;
    }

    @Override
    public final Object invoke(Object obj) {
        SmsConfirm.State state = (SmsConfirm.State) obj;
        // Both actions are built on every call, though at most one is used. The onBack one backs
        // the velocity error, and the view model one backs every other initial error.
        DispatchingThunk dispatchingThunk = new DispatchingThunk(this.$onBack, 2);
        ViewModelThunk viewModelThunk = new ViewModelThunk(this.$viewModel, 3);
        ErrorMessageResolver errorMessageResolver = this.errorMapper;
        Context context = this.$context;
        // Init maps to the same LoadingState the screen starts with, so the view does not change
        // until a later state arrives.
        if (state instanceof SmsConfirm.State.Init) {
            return LoadingState.INSTANCE;
        }
        if (state instanceof SmsConfirm.State.InitialError) {
            SmsConfirm.State.InitialError initialError = (SmsConfirm.State.InitialError) state;
            // A velocity check failure gets fixed resource texts, and its action goes through
            // onBack rather than the view model.
            if (initialError.getFailure() instanceof VelocityCheckFailure) {
                String string = context.getString(R.string.two_fa_error_velocity_check_title);
                String string2 = context.getString(R.string.two_fa_error_velocity_check_descritpion);
                Objects.requireNonNull(string2);
                String str = string2;
                String string3 = context.getString(R.string.two_fa_error_velocity_check_action);
                Objects.requireNonNull(string3);
                return new ErrorState(string, str, string3, dispatchingThunk);
            }
            // Other initial failures show no title and a resolved message, with null passed as the
            // attempts argument.
            String resolvedMessage = errorMessageResolver.resolveErrorMessage(initialError.getFailure(), null);
            // The action label is the technical error one, and its action goes to the view model.
            String string4 = context.getString(R.string.two_fa_technical_error_action);
            Objects.requireNonNull(string4);
            return new ErrorState(null, resolvedMessage, string4, viewModelThunk);
        } else if (state instanceof SmsConfirm.State.Confirm) {
            SmsConfirm.State.Confirm confirm = (SmsConfirm.State.Confirm) state;
            String confirmCode = confirm.getConfirmCode();
            String phone = confirm.getSession().getPhone();
            int codeLength = confirm.getSession().getCodeLength();
            int attemptsLeft = confirm.getSession().getAttemptsLeft();
            LocalDateTime nextAvailableFrom = confirm.getSession().getNextAvailableFrom();
            boolean isEnabledProgressIndicator = confirm.isEnabledProgressIndicator();
            return new ContentState(confirmCode, phone, codeLength, attemptsLeft, isEnabledProgressIndicator, nextAvailableFrom, null);
        } else if (state instanceof SmsConfirm.State.Content) {
            SmsConfirm.State.Content content = (SmsConfirm.State.Content) state;
            String confirmCode2 = content.getConfirmCode();
            String phone2 = content.getSession().getPhone();
            int codeLength2 = content.getSession().getCodeLength();
            int attemptsLeft2 = content.getSession().getAttemptsLeft();
            LocalDateTime nextAvailableFrom2 = content.getSession().getNextAvailableFrom();
            boolean isEnabledProgressIndicator2 = content.isEnabledProgressIndicator();
            return new ContentState(confirmCode2, phone2, codeLength2, attemptsLeft2, isEnabledProgressIndicator2, nextAvailableFrom2, null);
        } else if (state instanceof SmsConfirm.State.Error) {
            SmsConfirm.State.Error error = (SmsConfirm.State.Error) state;
            String confirmCode3 = error.getConfirmCode();
            String phone3 = error.getSession().getPhone();
            int codeLength3 = error.getSession().getCodeLength();
            int attemptsLeft3 = error.getSession().getAttemptsLeft();
            LocalDateTime nextAvailableFrom3 = error.getSession().getNextAvailableFrom();
            boolean isEnabledProgressIndicator3 = error.isEnabledProgressIndicator();
            // For example, an Error whose session has attemptsLeft 2 gets its text from
            // resolveErrorMessage(failure, 2), while the InitialError branch passes null there.
            return new ContentState(confirmCode3, phone3, codeLength3, attemptsLeft3, isEnabledProgressIndicator3, nextAvailableFrom3, errorMessageResolver.resolveErrorMessage(error.getFailure(), error.getSession().getAttemptsLeft()));
        } else {
            // Any other state subtype is reported as unreachable, and null is returned.
            NoWhenBranchFailures.reportUnreachable();
            return null;
        }
    }
}
