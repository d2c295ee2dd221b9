/*
 * Scaffold content lambda that draws ScaffoldComponent.Content from the stored model and alert
 * host state; the scaffold argument it receives is only null-checked and not otherwise read.
 */
package ru.evtatia.sdk.auth.oauth.notFound.presentation;

import androidx.compose.runtime.Composer;

import unnamed.ScaffoldComponent;
import unnamed.ScaffoldState;
import unnamed.AlertHostState;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class OauthNotFoundBody implements Function3 {
    public final ScaffoldState model;
    public final AlertHostState callbacks;

    public OauthNotFoundBody(ScaffoldState model, AlertHostState callbacks) {
        this.model = model;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object scaffold, Object composerArg, Object changedArg) {
        ScaffoldState scaffoldState = (ScaffoldState) scaffold;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        scaffoldState.getClass();
        // Skips only when bit 0 is clear, bit 4 is set and skipping is allowed: 16 gives 16 & 17 =
        // 16 and skips, while 17 or 0 draw again.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScaffoldComponent.Content(this.model, this.callbacks, null, composer, 70, 4);
        }
        return Unit.INSTANCE;
    }
}
