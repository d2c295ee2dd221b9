/*
 * Stores the arguments of one AuthScreens.PassportAuxTokenSheet call (sheet data,
 * BottomSheetState, close callback and the caller's changed flags) so the call can be made again
 * later. When invoke runs, it pairs the stored values with the Composer it is given and makes that
 * call. The Integer passed to invoke is checked but never read.
 */
package ru.evtatia.sdk.auth.passport.presentation.bottomSheets;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.fp.sdk.corext.AuthScreens;

import unnamed.BottomSheetState;
import kotlin.Unit;

// Re-runs the bottom sheet composable with the same arguments when its scope recomposes.
public final class ChangeEmailSuccessBottomSheetContent implements Function2 {
    /**
     * The value passed unchanged to PassportAuxTokenSheet on each replay; it is never compared or
     * copied here.
     */
    public final ChangeEmailSuccessBottomSheetData data;
    public final BottomSheetState state;
    public final Function0 onClose;
    public final int changedFlags;

    public ChangeEmailSuccessBottomSheetContent(ChangeEmailSuccessBottomSheetData data, BottomSheetState state, Function0 onClose, int changedFlags) {
        this.data = data;
        this.state = state;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags come from the stored field, not from the argument. For example, stored flags
        // of 6 become 7 before updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AuthScreens.PassportAuxTokenSheet(this.data, this.state, this.onClose, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
