/*
 * Overlay slot for the scaffold. Unless skipping is allowed, each composition passes the stored
 * screen state and alert host to ScreenOverlayHost.show$default.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import androidx.compose.runtime.Composer;

import unnamed.ScreenOverlayHost;
import unnamed.ScreenScaffoldState;
import unnamed.AlertHostState;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ScreenOverlayContent implements Function3 {
    public final ScreenScaffoldState screenState;
    public final AlertHostState effect;

    public ScreenOverlayContent(ScreenScaffoldState screenState, AlertHostState effect) {
        this.screenState = screenState;
        this.effect = effect;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Skips when the mask bits report nothing changed and the composer can skip.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScreenOverlayHost.show$default(screenState, this.effect, null, composer, 70, 4);
        }

        return Unit.INSTANCE;
    }
}
