/*
 * Renders the top bar with a close icon. The bar's visibility is read from a MutableState and the
 * icon tap runs the captured close callback.
 */
package ru.evtatia.sdk.auth.confirmationHelp.presentation;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function0;

import unnamed.AppBarComponent;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;

public final class CloseButtonLambda implements Function2 {
    public final Function0 onClose;
    public final MutableState visible;

    public CloseButtonLambda(Function0 function0, MutableState observableValue) {
        this.onClose = function0;
        this.visible = observableValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Draws unless the low two bits of the flag argument equal 2 and the composer is skipping.
        // For example, 2 while skipping jumps to the group end, while 3 (low bit set) or 0 always
        // draws.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            Painter painter = PainterResources_androidKt.painterResource(com.apegroup.mcdonaldsrussia.R.drawable.ic_close_m, composer, 0);
            // Reading the MutableState during composition makes this composition depend on it, so
            // a later change to the value can redraw the bar with the new visibility.
            boolean isVisible = (Boolean) this.visible.getValue();
            AppBarComponent.TopBarWithIcon(null, painter, this.onClose, null, null, 0L, 0L, isVisible, composer, 0, 245);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
