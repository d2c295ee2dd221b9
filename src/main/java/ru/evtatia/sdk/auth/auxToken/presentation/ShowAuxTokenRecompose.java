/*
 * Restart lambda for the auxiliary-token screen. When its scope is recomposed, it calls
 * AuthScreens.showAuxToken again with the captured view model, key, scopes, redirect URI and error
 * messages.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import java.util.List;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class ShowAuxTokenRecompose implements Function2 {
    public final /* synthetic */ MviViewModel $viewModel;
    public final /* synthetic */ String $authKey;
    public final /* synthetic */ List $scopes;
    public final /* synthetic */ String $redirectUri;
    public final /* synthetic */ AuthErrorMessages $errorMessages;
    public final /* synthetic */ int $$changed;

    public ShowAuxTokenRecompose(MviViewModel mviViewModel, String str, List list, String str2, AuthErrorMessages authErrorMessages, int i) {
        this.$viewModel = mviViewModel;
        this.$authKey = str;
        this.$scopes = list;
        this.$redirectUri = str2;
        this.$errorMessages = authErrorMessages;
        this.$$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The composer's own flag argument is ignored. The stored $$changed value with its lowest
        // bit set is passed through updateChangedFlags and handed to showAuxToken.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AuthScreens.showAuxToken(this.$viewModel, this.$authKey, this.$scopes, this.$redirectUri, this.$errorMessages, composer, flags);
        return Unit.INSTANCE;
    }
}
