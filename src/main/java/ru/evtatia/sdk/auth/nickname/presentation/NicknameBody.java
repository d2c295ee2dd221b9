/*
 * Composable lambda that shows ScreenHost with the ScaffoldState and AlertHostState captured at
 * construction. invoke reads its arguments by position: it ignores the first, takes the Composer
 * from the second and a boxed Int change mask from the third.
 */
package ru.evtatia.sdk.auth.nickname.presentation;

import androidx.compose.runtime.Composer;

import unnamed.ScaffoldState;
import unnamed.ScreenHost;
import unnamed.AlertHostState;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class NicknameBody implements Function3 {
    public final ScaffoldState model;
    public final AlertHostState actions;

    public NicknameBody(ScaffoldState model, AlertHostState actions) {
        this.model = model;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Composer composer = (Composer) o1;
        int changed = ((Number) o2).intValue();
        // Drawing is skipped only when the 0x11 bits equal 0x10 and composer.getSkipping() is true.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The captured fields are passed in unchanged, so showing a different pair of states
            // needs a new NicknameBody.
            ScreenHost.show(model, actions, null, composer, 70, 4);
        }
        return Unit.INSTANCE;
    }
}
