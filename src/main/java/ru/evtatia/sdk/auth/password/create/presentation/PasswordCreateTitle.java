/*
 * Draws the top bar of the password screen, titled for changing or for creating a password
 * depending on the captured ProcessType, with $onAction passed to the bar. The lambda skips itself
 * when its change bits report nothing new and the composer allows skipping.
 */
package ru.evtatia.sdk.auth.password.create.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.api.ProcessType;

import unnamed.AppBarComponent;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PasswordCreateTitle implements Function2 {
    public final ProcessType $processType;
    public final Function0 $onAction;

    public PasswordCreateTitle(ProcessType processType, Function0 function0) {
        this.$processType = processType;
        this.$onAction = function0;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        if ((((Number) changedValue).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-300695222);
            ProcessType changePassword = ProcessType.CHANGE_PASSWORD;
            String title;
            // Only CHANGE_PASSWORD gets the change title; every other process type, null included,
            // gets the create title.
            if (this.$processType == changePassword) {
                // Each branch sits in its own replace group with a distinct key, so switching
                // process type replaces the slot content instead of reusing the other branch's.
                composer.startReplaceGroup(-419049129);
                title = StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_password_change_screen_title, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-418969769);
                title = StringResources_androidKt.stringResource(com.apegroup.mcdonaldsrussia.R.string.auth_password_create_screen_title, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            AppBarComponent.TopBarWithTitleDefaults(title, null, null, this.$onAction, null, 0L, 0L, composer, 0, 494);
        }
        return Unit.INSTANCE;
    }
}
