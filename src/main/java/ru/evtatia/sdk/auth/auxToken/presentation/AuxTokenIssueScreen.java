/*
 * Restart lambda for the auxiliary-token screen. When its scope restarts, it calls
 * AmountFormatterApi.showScreen again with the captured state, channel, four callbacks and stored
 * flags. All captured values are final, so each restart redraws from the values present when the
 * lambda was created.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import kotlinx.coroutines.channels.Channel;
import kotlin.Unit;

public final class AuxTokenIssueScreen implements Function2 {
    public final /* synthetic */ AuxTokenIssueState $state;
    public final /* synthetic */ Channel $options;
    public final /* synthetic */ Function0 $onConfirm;
    public final /* synthetic */ Function0 $onRetry;
    public final /* synthetic */ Function0 $onCancel;
    public final /* synthetic */ Function0 $onClose;
    public final /* synthetic */ int $$changed;

    public AuxTokenIssueScreen(AuxTokenIssueState auxTokenIssueState, Channel channel, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.$state = auxTokenIssueState;
        this.$options = channel;
        this.$onConfirm = function0;
        this.$onRetry = function02;
        this.$onCancel = function03;
        this.$onClose = function04;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming Integer is only unboxed and dropped. showScreen receives the stored flags
        // with bit 0 set, after updateChangedFlags.
        AmountFormatterApi.showScreen(this.$state, this.$options, this.$onConfirm, this.$onRetry, this.$onCancel, this.$onClose, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
