package ru.evtatia.sdk.auth.socialAccounts.sberId.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import unnamed.AppBarComponent;
import unnamed.UnitValue;
import kotlin.jvm.functions.Function2;

/**
 * Top bar with an empty title whose action invokes onRetry.
 */
public final class SberIdRetryComposable implements Function2 {
    public final Function0 onRetry;

    public SberIdRetryComposable(Function0 onRetry) {
        this.onRetry = onRetry;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Only the low two bits of the flags are tested; the bar is built unless they equal 2 and
        // composer.getSkipping() holds.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppBarComponent.TopBarWithTitleDefaults("", null, null, onRetry, null, 0L, 0L, composer, 6, 494);
        }
        return UnitValue.instance;
    }
}
