/*
 * Handles the result of an activity launched from the email-entry screen. A successful result asks
 * the view model to confirm the email for the route's process; any other result may navigate back.
 */
package ru.evtatia.sdk.auth.email.enter.presentation;

import kotlin.jvm.functions.Function1;

import androidx.activity.result.ActivityResult;

import ru.evtatia.sdk.auth.email.enter.ConfirmEmail;
import ru.evtatia.sdk.auth.router.EmailEnter;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class ActivityResultHandler implements Function1 {
    public final MviViewModel viewModel;
    public final EmailEnter route;
    public final AuthRouter authRouter;

    public ActivityResultHandler(MviViewModel mviViewModel, EmailEnter authRoute$EmailEnter, AuthRouter authRouter) {
        this.viewModel = mviViewModel;
        this.route = authRoute$EmailEnter;
        this.authRouter = authRouter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ActivityResult it = (ActivityResult) obj;
        // getClass() throws NullPointerException when the result is null, so a null result neither
        // sends an action nor navigates.
        it.getClass();
        int resultCode = it.getResultCode();
        EmailEnter touch = this.route;
        // -1 is Activity.RESULT_OK
        if (resultCode == -1) {
            ConfirmEmail action = new ConfirmEmail(touch.getProcessId());
            MviViewModel viewModel = this.viewModel;
            viewModel.getClass();
            viewModel.sendAction(action);
        } else if (!touch.isAddedToBackStack()) {
            this.authRouter.back();
        }
        return Unit.INSTANCE;
    }
}
