package ru.evtatia.sdk.auth.oauth.failure.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import unnamed.AppBarComponent;
import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

public final class FailureButton implements Function2 {
    public final Function0 $onRetry;

    public FailureButton(Function0 function0) {
        this.$onRetry = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Example: flags 2 (0b10) with i() true go to E(). Flags 0, 1 or 3 always draw the bar.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The title is empty, and $onRetry is the only callback passed in.
            AppBarComponent.TopBarWithTitleDefaults("", null, null, this.$onRetry, null, 0L, 0L, composer, 6, 494);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
