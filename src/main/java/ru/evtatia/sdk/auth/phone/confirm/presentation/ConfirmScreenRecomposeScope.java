/*
 * Captures the arguments of one phoneConfirmScreen call so the Compose runtime can rerun it as a
 * two-argument function of a composer and a flag word. The state, effect stream, process type,
 * product type and five callbacks are kept in fields. Each invoke passes them back in the same
 * order and then returns Unit.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.api.ProcessType;

import unnamed.EffectStream;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ConfirmScreenRecomposeScope implements Function2 {

    public final PhoneConfirmState contentState;
    public final EffectStream screenContext;
    public final ProcessType phoneConfirmProcess;
    public final Config.ProductType productType;
    public final Function0 userRequestBack;
    public final Function0 onResendClick;
    public final Function1 onCodeInput;
    public final Function0 onHelpClick;
    public final Function0 onForgotClick;
    public final int changed;

    /**
     * Two parameters are stored under different names: phoneConfirmState becomes contentState, and
     * channel becomes screenContext.
     */
    public ConfirmScreenRecomposeScope(PhoneConfirmState phoneConfirmState, EffectStream channel, ProcessType phoneConfirmProcess, Config.ProductType productType, Function0 userRequestBack, Function0 onResendClick, Function1 onCodeInput, Function0 onHelpClick, Function0 onForgotClick, int changed) {
        this.contentState = phoneConfirmState;
        this.screenContext = channel;
        this.phoneConfirmProcess = phoneConfirmProcess;
        this.productType = productType;
        this.userRequestBack = userRequestBack;
        this.onResendClick = onResendClick;
        this.onCodeInput = onCodeInput;
        this.onHelpClick = onHelpClick;
        this.onForgotClick = onForgotClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming flag word is ignored. The rerun uses the flags stored at construction with
        // the lowest bit set, adjusted by updateChangedFlags, so its input does not depend on the
        // caller.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        PhoneConfirmScreenKt.phoneConfirmScreen(contentState, screenContext, phoneConfirmProcess, productType, userRequestBack, onResendClick, onCodeInput, onHelpClick, onForgotClick, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
