/*
 * A two-argument function that dispatches to one of two AmountFormatterApi composables, chosen by
 * the constructor that built it. The first constructor stores a Content and two callbacks and
 * renders AuxTokenContent. The second stores a PassportBottomSheet, a BottomSheetState and a back
 * callback and renders BottomSheetContent. The two shared Object fields hold different types
 * depending on the variant, so each branch of invoke casts them back to what its constructor
 * stored.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.passport.presentation.bottomSheets.PassportBottomSheet;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import unnamed.BottomSheetState;
import kotlin.Unit;

public final class AuxTokenContentLambda implements Function2 {
    // 0 renders the content screen, 1 renders the bottom sheet
    public final int variant;
    /**
     * Holds the Content when variant is 0 and the PassportBottomSheet when variant is 1.
     */
    public final Object onStubAction;
    public final Function0 onBack;
    /**
     * Holds a Function0 when variant is 0 and a BottomSheetState when variant is 1. A cast to the
     * wrong one of these throws ClassCastException, so variant and field contents must stay
     * paired.
     */
    public final Object onBottomSheetStateChanged;
    public final int changed;

    public AuxTokenContentLambda(Content content, Function0 onBack, Function0 onBottomSheetStateChanged, int changed) {
        // Marks this instance for the AuxTokenContent branch of invoke.
        this.variant = 0;
        this.onStubAction = content;
        this.onBack = onBack;
        this.onBottomSheetStateChanged = onBottomSheetStateChanged;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        int changed = this.changed;
        Function0 onBack = this.onBack;
        Object onBottomSheetStateChanged = this.onBottomSheetStateChanged;
        Object onStubAction = this.onStubAction;
        // Only 0 and 1 are ever assigned, so default in practice handles variant 1.
        switch (variant) {
            case 0:
                {
                    Content content = (Content) onStubAction;
                    Function0 function = (Function0) onBottomSheetStateChanged;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The flags passed are the captured value with the low bit set, run through
                    // updateChangedFlags. The unboxed second argument does not affect them.
                    AmountFormatterApi.AuxTokenContent(content, onBack, function, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    PassportBottomSheet passportBottomSheet = (PassportBottomSheet) onStubAction;
                    BottomSheetState bottomSheetState = (BottomSheetState) onBottomSheetStateChanged;
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    AmountFormatterApi.BottomSheetContent(passportBottomSheet, bottomSheetState, onBack, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Marks this instance for the bottom-sheet branch. The sheet state goes into the field that
     * the content variant uses for its second callback.
     */
    public AuxTokenContentLambda(PassportBottomSheet passportBottomSheet, BottomSheetState bottomSheetState, Function0 onBack, int changed) {
        this.variant = 1;
        this.onStubAction = passportBottomSheet;
        this.onBottomSheetStateChanged = bottomSheetState;
        this.onBack = onBack;
        this.changed = changed;
    }
}
