package ru.evtatia.sdk.auth.passport.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import unnamed.AppBarComponent;
import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

/**
 * Composable wrapper that draws the default top bar with content passed as its fourth argument.
 */
public final class ContentComposable implements Function2 {
    public final Function0 content;

    public ContentComposable(final Function0 content) {
        this.content = content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        // Drawing is skipped only when the low two bits of the flags equal 2 and composer.getSkipping() is
        // true.
        if ((((Number)o2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            AppBarComponent.TopBarWithTitleDefaults("", null, null, this.content, null, 0L, 0L, composer, 6, 494);
        }
        return UnitValue.instance;
    }
}
