/*
 * Restart block for the phone entry content section. Invoked with a Composer, it calls
 * PhoneEnterScreenKt.PhoneEnterContentSection again with the values captured at construction:
 * screen state, config, process type, link status, enabled flag and the four callbacks. The
 * caller's integer argument is unboxed and then dropped. The flags passed on come from
 * changedFlags instead.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.OauthResult;
import ru.evtatia.sdk.auth.api.ProcessType;

import kotlin.Unit;

/**
 * Holds every argument of one PhoneEnterContentSection call, so a later call repeats it exactly.
 */
public final class EnterPhoneScreenContent implements Function2 {
    
    public final PhoneEnterContent screenState;
    
    public final Config config;
    
    public final ProcessType processType;
    
    public final OauthResult.OauthLinkStatus linkStatus;
        
    public final boolean isEnabled;
        
    public final Function0 onSubmit;
        
    public final Function1 onPhoneChange;

    public final Function0 onRetry;
            
    public final Function1 onCountryChange;
        
    public final int changedFlags;

    public EnterPhoneScreenContent(PhoneEnterContent screenState, Config config, ProcessType processType, OauthResult.OauthLinkStatus linkStatus, boolean isEnabled, Function0 onSubmit, Function1 onPhoneChange, Function0 onRetry, Function1 onCountryChange, int changedFlags) {
        this.screenState = screenState;
        this.config = config;
        this.processType = processType;
        this.linkStatus = linkStatus;
        this.isEnabled = isEnabled;
        this.onSubmit = onSubmit;
        this.onPhoneChange = onPhoneChange;
        this.onRetry = onRetry;
        this.onCountryChange = onCountryChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before RecomposeScopeImplKt.updateChangedFlags runs, so a stored 0 is
        // passed as updateChangedFlags(1). The section is then re-run with the same captured
        // arguments, whatever flags the caller supplied.
        int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PhoneEnterScreenKt.PhoneEnterContentSection(this.screenState, this.config, this.processType, this.linkStatus, this.isEnabled, this.onSubmit, this.onPhoneChange, this.onRetry, this.onCountryChange, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
