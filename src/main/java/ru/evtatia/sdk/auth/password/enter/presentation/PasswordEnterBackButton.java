/*
 * Composable top-bar slot that draws a top bar with an empty title and passes the stored onClick
 * callback into it, reusing the previous output when nothing changed.
 */
package ru.evtatia.sdk.auth.password.enter.presentation;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import unnamed.AppBarComponent;
import kotlin.Unit;

public final class PasswordEnterBackButton implements Function2 {
    public final Function0 onClick;

    public PasswordEnterBackButton(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Masking with 3 keeps bits 0 and 1; the value 2 means bit 1 set and bit 0 clear, and only
        // then, if the composer also allows skipping, is the group skipped.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppBarComponent.TopBarWithTitleDefaults("", null, null, onClick, null, 0L, 0L, composer, 6, 494);
        }
        return Unit.INSTANCE;
    }
}
