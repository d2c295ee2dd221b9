package ru.evtatia.sdk.auth.passport.presentation;

import androidx.compose.runtime.Composer;

import ru.fp.sdk.corext.AuthScreens;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class BottomDividerComposable implements Function2 {
    public final int changed;

    public BottomDividerComposable(int changed) {
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The second invoke argument is ignored; only the stored flags reach the divider.
        AuthScreens.bottomDivider(composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
