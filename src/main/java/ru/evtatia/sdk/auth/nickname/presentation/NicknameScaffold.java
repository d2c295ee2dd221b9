/*
 * Composable lambda for the screen's top bar. It draws TopBarWithTitleDefaults with an empty
 * title, passes the stored onBack as its fourth argument, and adds a DeclineButton action built
 * from the same onBack, so that argument and the decline button's click run one callback.
 */
package ru.evtatia.sdk.auth.nickname.presentation;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import unnamed.AppBarComponent;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;

public final class NicknameScaffold implements Function2 {
    public final Function0 onBack;

    public NicknameScaffold(Function0 onBack) {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Drawing is skipped only when the mask's low two bits equal 2 and composer.getSkipping() is true.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function0 onBack = this.onBack;
            // The key -110652971 identifies the remembered lambda's group in the composition, so
            // changing it makes Compose treat the lambda as a new one.
            AppBarComponent.TopBarWithTitleDefaults("", null, null, onBack, ComposableLambdaKt.rememberComposableLambda(-110652971, true, new DeclineButton(onBack), composer, 54), 0L, 0L, composer, 196614, 462);
        }
        return Unit.INSTANCE;
    }
}
