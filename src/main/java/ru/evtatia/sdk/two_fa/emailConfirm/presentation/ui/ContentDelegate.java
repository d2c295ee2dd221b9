/*
 * Restart lambda that calls BankListScreenKt.TopBar again with a captured state and two callbacks
 * whenever Compose recomposes that scope.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.model.BankListScreenKt;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ContentDelegate implements Function2 {
    public final EmailConfirmUiState state;
    public final Function0 onAction;
    public final Function0 onSecondaryAction;
    /**
     * Flags of the original TopBar call. On each invoke, bit 0 (the force bit) is set before the
     * flags go to updateChangedFlags, so the replay does not skip; e.g. 6 becomes 7.
     */
    public final int changeFlags;

    public ContentDelegate(EmailConfirmUiState state, Function0 function0, Function0 function02, int i) {
        this.state = state;
        this.onAction = function0;
        this.onSecondaryAction = function02;
        this.changeFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The int that Compose passes in is read and then ignored, so the flags come only from
        // changeFlags.
        int i = RecomposeScopeImplKt.updateChangedFlags(changeFlags | 1);
        BankListScreenKt.TopBar(state, onAction, onSecondaryAction, composer, i);
        return Unit.INSTANCE;
    }
}
