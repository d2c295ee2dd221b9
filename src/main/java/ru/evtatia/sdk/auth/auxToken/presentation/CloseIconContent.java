/*
 * Composable lambda that draws a top bar with an empty title and a close icon, passing the
 * captured callback along.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import unnamed.AppBarComponent;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;

public final class CloseIconContent implements Function2 {
    public final /* synthetic */ Function0 $onClose;

    public CloseIconContent(Function0 function0) {
        this.$onClose = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // as elsewhere, only low two bits equal to 2 with composer.getSkipping() take the else path
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The painter is loaded from the ic_close_m drawable during this composition. The
            // captured $onClose is the fourth argument, and the remaining null, zero and integer
            // arguments are passed as written.
            AppBarComponent.TopBarWithTitleDefaults("", null, PainterResources_androidKt.painterResource(com.apegroup.mcdonaldsrussia.R.drawable.ic_close_m, composer, 0), this.$onClose, null, 0L, 0L, composer, 6, 490);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
