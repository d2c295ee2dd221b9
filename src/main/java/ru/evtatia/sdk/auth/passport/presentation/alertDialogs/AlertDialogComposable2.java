package ru.evtatia.sdk.auth.passport.presentation.alertDialogs;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

import kotlin.Unit;

// Re-runs the dialog composable with the same arguments when its scope recomposes.
public final class AlertDialogComposable2 implements Function2 {
    /**
     * Arguments are stored as given; none are null-checked here.
     */
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final int changedFlags;

    /**
     * changedFlags comes first here, unlike the Oauth and Text dialog holders, where it is the
     * last parameter.
     */
    public AlertDialogComposable2(int changedFlags, Function0 firstAction, Function0 secondAction) {
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The changed argument is ignored. The stored flags, with bit 1 forced on, go through
        // updateChangedFlags before changePasswordDialog runs.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AuthScreens.changePasswordDialog(this.firstAction, this.secondAction, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
