package ru.evtatia.sdk.auth.login.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import unnamed.AppBarComponent;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class LoginTitleContent implements Function2 {
    public final Function0 backAction;

    public LoginTitleContent(Function0 backAction) {
        this.backAction = backAction;
    }

    /**
     * The flags are masked with 3 and compared with 2. For example, 2 can skip if composer.getSkipping() is
     * true, while 3 or 0 always draws. The title comes from a string resource, and backAction is
     * the navigation callback.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppBarComponent.TopBarWithTitleDefaults(StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_login_enter_screen_title, composer, 0), null, null, backAction,
                    null, 0L, 0L, composer, 0, 494);
        }
        return Unit.INSTANCE;
    }
}
