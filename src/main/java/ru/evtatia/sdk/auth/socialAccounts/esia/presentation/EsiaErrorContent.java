package ru.evtatia.sdk.auth.socialAccounts.esia.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import unnamed.AppBarComponent;
import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

public final class EsiaErrorContent implements Function2 {
    public final Function0 onRetry;

    public EsiaErrorContent(Function0 onRetry) {
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Drawing is replaced by composer.skipToGroupEnd() only when the low two bits equal 2 and composer.getSkipping()
        // is true; for example, changed 6 (binary 110) gives 2.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppBarComponent.TopBarWithTitleDefaults("", null, null, this.onRetry, null, 0L, 0L, composer, 6, 494);
        }

        return UnitValue.INSTANCE;
    }
}
