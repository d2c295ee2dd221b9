/*
 * Restart block for the phone entry actions. Invoked with a Composer, it calls
 * PhoneEnterScreenKt.PhoneEnterActions again with the captured screen state, phone string, enabled
 * flag, config, process type, link status and three callbacks. No submit callback is held here,
 * unlike EnterPhoneScreenContent. The caller's integer argument is unboxed and ignored.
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

public final class EnterPhoneScreenWithPhoneContent implements Function2 {
    
    public final PhoneEnterContent screenState;
    
    /**
     * The phone text at the moment this block was built. A re-run shows this value, not any text
     * typed since.
     */
    public final String phone;
        
    public final boolean isEnabled;
    
    public final Config config;
    
    public final ProcessType processType;
    
    public final OauthResult.OauthLinkStatus linkStatus;
    
    public final Function1 onPhoneChange;
        
    public final Function0 onRetry;

    public final Function1 onCountryChange;
            
    public final int changedFlags;

    public EnterPhoneScreenWithPhoneContent(PhoneEnterContent screenState, String phone, boolean isEnabled, Config config, ProcessType processType, OauthResult.OauthLinkStatus linkStatus, Function1 onPhoneChange, Function0 onRetry, Function1 onCountryChange, int changedFlags) {
        this.screenState = screenState;
        this.phone = phone;
        this.isEnabled = isEnabled;
        this.config = config;
        this.processType = processType;
        this.linkStatus = linkStatus;
        this.onPhoneChange = onPhoneChange;
        this.onRetry = onRetry;
        this.onCountryChange = onCountryChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before RecomposeScopeImplKt.updateChangedFlags. The
        // actions are therefore redrawn with the captured arguments and not the incoming integer.
        int spreadBits = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PhoneEnterScreenKt.PhoneEnterActions(this.screenState, this.phone, this.isEnabled, this.config, this.processType, this.linkStatus, this.onPhoneChange, this.onRetry, this.onCountryChange, composer, spreadBits);
        return Unit.INSTANCE;
    }
}
