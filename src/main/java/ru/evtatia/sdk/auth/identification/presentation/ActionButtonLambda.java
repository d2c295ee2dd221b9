package ru.evtatia.sdk.auth.identification.presentation;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import unnamed.AppBarComponent;
import kotlin.jvm.functions.Function2;
import unnamed.UnitValue;

/**
 * Top-bar content whose action runs onClick.
 */
public final class ActionButtonLambda implements Function2 {

    public final Function0 onClick;

    public ActionButtonLambda(Function0 function0) {
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int i = ((Number) p2).intValue();
        // This draws unless the low two flag bits equal 2 and the composer permits skipping. In
        // that case the whole group is skipped.
        if ((i & 3) != 2 || !(composer.getSkipping())) {
            AppBarComponent.TopBarWithTitleDefaults("", null, null, onClick, null, 0L, 0L, composer, 6, 494);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.instance;
    }
}
