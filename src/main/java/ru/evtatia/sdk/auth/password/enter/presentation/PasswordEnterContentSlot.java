/*
 * Composable content slot that draws ScaffoldContent.Content with the scaffold state and alert
 * host state captured at construction; the scope argument is only null-checked, never used for
 * drawing.
 */
package ru.evtatia.sdk.auth.password.enter.presentation;

import androidx.compose.runtime.Composer;

import unnamed.ScaffoldContent;
import unnamed.ScaffoldState;
import unnamed.AlertHostState;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class PasswordEnterContentSlot implements Function3 {
    public final ScaffoldState scaffoldState;
    public final AlertHostState stateHolder;

    public PasswordEnterContentSlot(ScaffoldState scaffoldState, AlertHostState stateHolder) {
        this.scaffoldState = scaffoldState;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ScaffoldState scope = (ScaffoldState) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // getClass throws NullPointerException on a null scope, so a null scope fails before
        // anything is drawn.
        scope.getClass();
        // 0x11 tests bits 0 and 4; 16 means bit 4 set and bit 0 clear, the only case in which the
        // group may be skipped.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScaffoldContent.Content(scaffoldState, stateHolder, null, composer, 70, 4);
        }
        return Unit.INSTANCE;
    }
}
