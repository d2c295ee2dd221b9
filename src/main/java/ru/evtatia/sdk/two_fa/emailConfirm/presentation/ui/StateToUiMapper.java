/*
 * Converts EmailConfirm.State values into UI states by checking the state type in turn. Initial
 * failures become InitialErrorState, with texts taken from resources or from ErrorMessageResolver.
 * Content, Error and Confirm all become Content, built from the session's email and next send
 * time. These three differ only in whether confirm is enabled and whether an error message is
 * shown.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import kotlin.jvm.functions.Function1;

import android.content.Context;

import com.apegroup.mcdonaldsrussia.R;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import org.threeten.bp.LocalDateTime;

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm;
import ru.evtatia.sdk.two_fa.exception.VelocityCheckFailure;
import ru.evtatia.sdk.two_fa.utils.ErrorMessageResolver;

import unnamed.NoWhenBranchFailures;
import unnamed.LazyFactoryFunction;
import unnamed.MviViewModel;
import unnamed.ViewModelLambda;

/**
 * Maps each EmailConfirm.State to the UI state the screen draws. A state subtype not handled below
 * is reported through NoWhenBranchFailures.unreachable.
 */
public final class StateToUiMapper implements Function1 {
    public final ErrorMessageResolver failureMapper;
    public final Context context;
    public final MviViewModel viewModel;
    /**
     * Callback wrapped as the button action for the velocity check error.
     */
    public final Function0 onAction;

    public StateToUiMapper(MviViewModel mviViewModel, Context context, Function0 function0, ErrorMessageResolver errorMessageResolver) {
        this.failureMapper = errorMessageResolver;
        this.context = context;
        this.viewModel = mviViewModel;
        this.onAction = function0;
    }

    @Override
    public final Object invoke(Object obj) {
        EmailConfirm.State state = (EmailConfirm.State) obj;
        // Both candidate button actions are built on every call, even when the state needs neither
        // of them.
        Function0 initialErrorState = new ViewModelLambda(this.viewModel, 1);
        Function0 function0 = new LazyFactoryFunction(this.onAction, 5);
        ErrorMessageResolver errorMessageResolver = this.failureMapper;
        Context context = this.context;
        if (state instanceof EmailConfirm.State.Init) {
            return InitUiState.INSTANCE;
        }
        if (state instanceof EmailConfirm.State.InitialError) {
            // A velocity check failure gets fixed resource texts including a title, and its button
            // runs function0. Any other failure gets no title, a resolved message and the
            // technical error label, and its button runs initialErrorState.
            if (((EmailConfirm.State.InitialError) state).getFailure() instanceof VelocityCheckFailure) {
                String string = context.getString(R.string.two_fa_error_velocity_check_title);
                // requireNonNull throws if a resource string comes back null; the title on the
                // line above is passed on without that check.
                String string2 = Objects.requireNonNull(context.getString(R.string.two_fa_error_velocity_check_descritpion));
                String string3 = Objects.requireNonNull(context.getString(R.string.two_fa_error_velocity_check_action));
                return new InitialErrorState(string, string2, string3, function0);
            }
            // No attempts count applies to initial failures, so null goes to the resolver as the
            // second argument.
            String resolveErrorMessage = errorMessageResolver.resolveErrorMessage(((EmailConfirm.State.InitialError) state).getFailure(), null);
            String string4 = Objects.requireNonNull(context.getString(R.string.two_fa_technical_error_action));
            return new InitialErrorState(null, resolveErrorMessage, string4, initialErrorState);
        }
        if (state instanceof EmailConfirm.State.Content) {
            EmailConfirm.State.Content content = (EmailConfirm.State.Content) state;
            // Keeps the state's own confirm flag and shows no error message.
            return new Content(content.getConfirmCode(), content.getSession().getEmail(), content.getSession().getNextAvailableFrom(), content.getEnabledConfirmAction(), content.isEnabledProgressIndicator(), null);
        } else if (state instanceof EmailConfirm.State.Error) {
            EmailConfirm.State.Error error = (EmailConfirm.State.Error) state;
            String confirmCode = error.getConfirmCode();
            String email = error.getSession().getEmail();
            LocalDateTime nextAvailableFrom = error.getSession().getNextAvailableFrom();
            boolean isEnabledProgressIndicator = error.isEnabledProgressIndicator();
            // The message can reflect the attempts left; for a session with 2 attempts left, 2
            // goes to the resolver along with the failure.
            String resolveErrorMessage2 = errorMessageResolver.resolveErrorMessage(error.getFailure(), error.getSession().getAttemptsLeft());
            // Confirm is forced off while an error is shown, whatever the state held.
            return new Content(confirmCode, email, nextAvailableFrom, false, isEnabledProgressIndicator, resolveErrorMessage2);
        } else if (state instanceof EmailConfirm.State.Confirm) {
            EmailConfirm.State.Confirm confirm = (EmailConfirm.State.Confirm) state;
            // Confirm is forced on in this state, and no error message is shown.
            return new Content(confirm.getConfirmCode(), confirm.getSession().getEmail(), confirm.getSession().getNextAvailableFrom(), true, confirm.isEnabledProgressIndicator(), null);
        } else {
            NoWhenBranchFailures.unreachable();
            return null;
        }
    }
}
