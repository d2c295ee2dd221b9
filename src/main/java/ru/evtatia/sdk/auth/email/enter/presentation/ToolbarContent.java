package ru.evtatia.sdk.auth.email.enter.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import unnamed.AppBarComponent;
import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

/**
 * Top bar with an empty title. onAction is passed as its action callback.
 */
public final class ToolbarContent implements Function2 {
    public final Function0 onAction;

    public ToolbarContent(Function0 action) {
        this.onAction = action;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Drawing is skipped only when the flags' low two bits equal 2 and i() is true.
        if (((((Number) obj2).intValue() & 3) == 2) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppBarComponent.TopBarWithTitleDefaults("", null, null, this.onAction, null, 0L, 0L, composer, 6, 494);
        }
        return UnitValue.instance;
    }
}
