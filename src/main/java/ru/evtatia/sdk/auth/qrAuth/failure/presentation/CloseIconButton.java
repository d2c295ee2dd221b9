/*
 * Composable lambda that draws a top bar with an empty title and a close icon, and hands onClose
 * to it as the click handler. When the skip check passes, it leaves the group untouched and draws
 * nothing new.
 */
package ru.evtatia.sdk.auth.qrAuth.failure.presentation;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import unnamed.AppBarComponent;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;

public final class CloseIconButton implements Function2 {
    
    public final Function0 onClose;

    public CloseIconButton(Function0 onClose) {
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Drawing is skipped only when the low two bits equal 2 and composer.getSkipping() holds: flags 2 or
        // 6 qualify, 3 does not.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The close icon painter is resolved through the composer on every non-skipped pass.
            // onClose is passed in the click-handler position, so the bar itself never closes
            // anything.
            AppBarComponent.TopBarWithTitleDefaults("", null, PainterResources_androidKt.painterResource(com.apegroup.mcdonaldsrussia.R.drawable.ic_close_m, composer, 0), this.onClose, null, 0L, 0L, composer, 6, 490);
        }
        return Unit.INSTANCE;
    }
}
