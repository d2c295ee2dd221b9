package ru.evtatia.sdk.auth.passport.presentation;

import androidx.compose.runtime.Composer;

import unnamed.PassportContentKt;
import unnamed.ScaffoldState;
import unnamed.AlertHostState;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class PassportContentComposable implements Function3 {
    public final ScaffoldState state;
    public final AlertHostState actions;

    public PassportContentComposable(ScaffoldState scaffoldState, AlertHostState screenStateHolder2) {
        this.state = scaffoldState;
        this.actions = screenStateHolder2;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Masking with 0x11 keeps bits 0 and 4, and only a result of 16 (bit 4 set, bit 0 clear)
        // lets getSkipping() skip. For example, 0x10 may skip, while 0x11 masks to 17 and always
        // composes.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PassportContentKt.PassportContent(this.state, this.actions, null, composer, 70, 4);
        }
        return Unit.INSTANCE;
    }
}
