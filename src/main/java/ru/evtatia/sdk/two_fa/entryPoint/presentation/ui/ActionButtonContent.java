package ru.evtatia.sdk.two_fa.entryPoint.presentation.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import unnamed.AppBarComponent;
import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

/**
 * App bar content with only a navigation icon, which calls onNavigationClick.
 */
public final class ActionButtonContent implements Function2 {

    public final Function0 onNavigationClick;

    public ActionButtonContent(Function0 onNavigationClick) {
        this.onNavigationClick = onNavigationClick;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The top bar is skipped only when the flags report no change and the composer allows
        // skipping.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            AppBarComponent.TopBarWithIcon(null, null, this.onNavigationClick, null, null, 0L, 0L, false, composer, 0, 503);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
