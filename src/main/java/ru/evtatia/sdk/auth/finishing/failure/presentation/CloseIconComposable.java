/*
 * Compose content lambda that draws a top bar with an empty title and the ic_close_m drawable as
 * its icon, wired to the captured onClose callback; when the composer allows skipping, nothing is
 * drawn.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import unnamed.AppBarComponent;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;

public final class CloseIconComposable implements Function2 {
    public final Function0 onClose;

    public CloseIconComposable(Function0 function0) {
        this.onClose = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two flag bits equal 2 and composer.getSkipping() is true, composer.skipToGroupEnd() runs instead
        // of drawing the bar.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            // Example: flags 6 give 6 & 3 = 2, so skipping applies; flags 3 give 3, and the bar is
            // drawn whatever getSkipping() returns.
            composer.skipToGroupEnd();
        } else {
            AppBarComponent.TopBarWithTitleDefaults("", null, PainterResources_androidKt.painterResource(com.apegroup.mcdonaldsrussia.R.drawable.ic_close_m, composer, 0), this.onClose, null, 0L, 0L, composer, 6, 490);
        }
        return Unit.INSTANCE;
    }
}
