package ru.evtatia.sdk.auth.socialAccounts.vkId.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import unnamed.AppBarComponent;
import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

public final class ClickableContent implements Function2 {
    public ClickableContent(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer current = (Composer) composer;
        int flags = ((Number) changed).intValue();
        if ((flags & 3) != 2 || !current.getSkipping()) {
            Function0 click = onClick;
            AppBarComponent.TopBarWithTitleDefaults("", null, null, click, null, 0L, 0L, current, 6, 494);
        } else {
            current.skipToGroupEnd();
        }
        return UnitValue.instance;
    }

    public final Function0 onClick;
}
