package ru.evtatia.sdk.auth.select.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import unnamed.AppBarComponent;
import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

/**
 * Top bar content with an empty title. onRetry is passed as the bar's fourth argument.
 */
public final class ErrorBannerContent implements Function2 {
    public final Function0 onRetry;

    public ErrorBannerContent(Function0 function0) {
        this.onRetry = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // This skips only when flags equal 2 (unchanged, bit 0 clear) and the composer allows
        // skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppBarComponent.TopBarWithTitleDefaults("", null, null, this.onRetry, null, 0L, 0L, composer, 6, 494);
        }
        return UnitValue.INSTANCE;
    }
}
