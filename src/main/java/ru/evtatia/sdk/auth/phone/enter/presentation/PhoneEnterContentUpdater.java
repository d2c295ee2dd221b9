/*
 * Calls PhoneEnterScreenContent again with the eleven arguments and the two flag words captured
 * from one earlier call. It uses the Composer that is passed to invoke. The int argument is
 * ignored, and the captured flags are passed on after updateChangedFlags.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.OauthResult;
import ru.evtatia.sdk.auth.api.ProcessType;

import kotlin.Unit;
import unnamed.MessageChannel;
import kotlin.jvm.functions.Function2;

public final class PhoneEnterContentUpdater implements Function2 {

    public final PhoneEnterMarker $uiState;
    public final MessageChannel $messages;
    public final Config $config;
    public final ProcessType $processType;
    public final OauthResult.OauthLinkStatus $oauthLinkStatus;
    public final boolean $hasCountryCallingCodes;
    public final Function0 $onBack;
    public final Function0 $onRetry;
    public final Function1 $onPhoneChanged;
    public final Function0 $onSubmit;
    public final Function1 $onCountrySelected;
    /**
     * Holds the change bits from the original call. Bit 0 is set again on each re-run.
     */
    public final int $changed;
    /**
     * Holds the default bits from the original call, which are passed on without bit 0 added.
     */
    public final int $default;

    public PhoneEnterContentUpdater(PhoneEnterMarker $uiState, MessageChannel $messages, Config $config,
            ProcessType $processType, OauthResult.OauthLinkStatus $oauthLinkStatus, boolean $hasCountryCallingCodes,
            Function0 $onBack, Function0 $onRetry, Function1 $onPhoneChanged2, Function0 $onSubmit,
            Function1 $onCountrySelected, int $changed, int $default) {
        this.$uiState = $uiState;
        this.$messages = $messages;
        this.$config = $config;
        this.$processType = $processType;
        this.$oauthLinkStatus = $oauthLinkStatus;
        this.$hasCountryCallingCodes = $hasCountryCallingCodes;
        this.$onBack = $onBack;
        this.$onRetry = $onRetry;
        this.$onPhoneChanged = $onPhoneChanged2;
        this.$onSubmit = $onSubmit;
        this.$onCountrySelected = $onCountrySelected;
        this.$changed = $changed;
        this.$default = $default;
    }

    @Override
    public final Object invoke(Object composer, Object $noName_1) {
        Composer composer2 = (Composer) composer;
        ((Integer) $noName_1).intValue();
        // ORing 1 sets bit 0, the bit that the skip checks in this package require to be clear, so
        // the re-run is marked as forced.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        // Only the captured default bits are used; the runtime's own int argument, unboxed just
        // above, plays no part.
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.$default);
        PhoneEnterScreenKt.PhoneEnterScreenContent(this.$uiState, this.$messages, this.$config, this.$processType,
                this.$oauthLinkStatus, this.$hasCountryCallingCodes, this.$onBack, this.$onRetry, this.$onPhoneChanged,
                this.$onSubmit, this.$onCountrySelected, composer2, changedFlags, defaultFlags);
        return Unit.INSTANCE;
    }
}
