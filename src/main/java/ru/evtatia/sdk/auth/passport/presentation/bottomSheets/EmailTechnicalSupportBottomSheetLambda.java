package ru.evtatia.sdk.auth.passport.presentation.bottomSheets;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import unnamed.BottomSheetState;
import kotlinx.coroutines.channels.Channel;
import kotlin.Unit;

// Re-runs the bottom sheet composable with the same arguments when its scope recomposes.
public final class EmailTechnicalSupportBottomSheetLambda implements Function2 {
    public final EmailTechnicalSupportBottomSheetData data;
    public final BottomSheetState state;
    public final Channel errorNotifier;
    public final Function0 onClose;
    public final int changedFlags;

    /**
     * changedFlags is stored as received from the caller, before any dirty bits were added.
     */
    public EmailTechnicalSupportBottomSheetLambda(EmailTechnicalSupportBottomSheetData data, BottomSheetState state, Channel errorNotifier, Function0 onClose, int changedFlags) {
        this.data = data;
        this.state = state;
        this.errorNotifier = errorNotifier;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The changed argument must be a non-null Integer, or the cast or getClass throws. The
        // re-run uses the caller's original flags with bit 1 set, passed through
        // updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        EmailTechnicalSupportBottomSheetKt.EmailTechnicalSupportBottomSheet(this.data, this.state, this.errorNotifier, this.onClose, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
