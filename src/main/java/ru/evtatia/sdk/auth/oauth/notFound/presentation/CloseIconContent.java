/*
 * Draws the top bar for this screen: an empty title, a close icon loaded from a drawable resource,
 * and onCloseClick as the bar's action.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import unnamed.AppBarComponent;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.Unit;

public final class CloseIconContent implements Function2 {
    public final Function0 onCloseClick;

    public CloseIconContent(Function0 onCloseClick) {
        this.onCloseClick = onCloseClick;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        // Low bits equal to 2 mean the call is neither forced nor changed; if the composer also
        // allows skipping, the previous output is kept instead of drawing again.
        if ((((Number) $changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppBarComponent.TopBarWithTitleDefaults("", null, PainterResources_androidKt.painterResource(com.apegroup.mcdonaldsrussia.R.drawable.ic_close_m, composer, 0), this.onCloseClick, null, 0L, 0L, composer, 6, 490);
        }
        return Unit.INSTANCE;
    }
}
