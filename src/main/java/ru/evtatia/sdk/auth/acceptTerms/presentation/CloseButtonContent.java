/*
 * Composable slot for a top bar with an empty title and a painter for ic_close_m, wired to the
 * stored onClose callback.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import unnamed.AppBarComponent;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CloseButtonContent implements Function2 {

    public final Function0 onClose;

    public CloseButtonContent(Function0 function0) {
        this.onClose = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when bits 0–1 equal 2 and the composer is skipping: flags 2 skip, while flags
        // 3 give 3 & 3 = 3 and render.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function0 onClose = this.onClose;
            AppBarComponent.TopBarWithTitleDefaults("", null, PainterResources_androidKt.painterResource(com.apegroup.mcdonaldsrussia.R.drawable.ic_close_m, composer, 0), onClose, null, 0L, 0L, composer, 6, 490);
        }
        return Unit.INSTANCE;
    }
}
