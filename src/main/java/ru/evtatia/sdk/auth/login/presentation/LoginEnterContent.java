/*
 * Function2 that re-enters AuthScreens.LoginContent for the login-enter route. At construction it
 * captures the view model, route, result data, config, error messages, router and back callback.
 * At invoke time it takes the Composer and forwards everything in that order along with the stored
 * flags, then returns Unit.
 */
package ru.evtatia.sdk.auth.login.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.router.LoginEnter;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;

import unnamed.MviViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LoginEnterContent implements Function2 {
    public final MviViewModel store;
    public final LoginEnter route;
    public final ResultData sharedActions;
    public final Config settings;
    public final AuthErrorMessages strings;
    public final AuthRouter authRouter;
    public final Function0 backAction;
    public final int changed;

    public LoginEnterContent(MviViewModel store, LoginEnter route, ResultData sharedActions, Config settings,
            AuthErrorMessages strings, AuthRouter authRouter, Function0 backAction, int changed) {
        this.store = store;
        this.route = route;
        this.sharedActions = sharedActions;
        this.settings = settings;
        this.strings = strings;
        this.authRouter = authRouter;
        this.backAction = backAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // changed | 1 sets the lowest bit whatever the captured value, so 0 becomes 1 and 6
        // becomes 7. updateChangedFlags then adjusts the result before it reaches LoginContent.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        AuthScreens.LoginContent(this.store, route, this.sharedActions, settings, strings, authRouter, backAction,
                composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
