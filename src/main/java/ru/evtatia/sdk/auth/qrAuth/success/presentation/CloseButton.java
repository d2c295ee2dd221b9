/*
 * Draws a top bar with an empty title and a close icon, and forwards taps on the icon to the
 * callback given at construction. It is a composable lambda that takes a Composer and change
 * flags.
 */
package ru.evtatia.sdk.auth.qrAuth.success.presentation;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import unnamed.AppBarComponent;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;

public final class CloseButton implements Function2 {
    public final Function0 onCloseClick;

    public CloseButton(Function0 function0){
        this.onCloseClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Masked with 3, flags of 2 let a composer that may skip keep its last output. Flags of 3
        // or 0 give 3 or 0, so the bar is drawn again.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppBarComponent.TopBarWithTitleDefaults("", null, PainterResources_androidKt.painterResource(com.apegroup.mcdonaldsrussia.R.drawable.ic_close_m, composer, 0), this.onCloseClick, null, 0L, 0L, composer, 6, 490);
        }
        return Unit.INSTANCE;
    }
}
