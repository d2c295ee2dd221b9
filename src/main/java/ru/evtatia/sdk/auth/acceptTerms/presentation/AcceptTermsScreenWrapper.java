/*
 * Callback that re-runs the accept-terms screen: it keeps the view model, route, config, error
 * messages, router and the caller's changed flags, and when invoked with a Composer it calls
 * AuthScreens.showAcceptTerms again with those same arguments.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import ru.fp.sdk.corext.AuthScreens;
import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.router.AcceptTerms;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;

import unnamed.MviViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class AcceptTermsScreenWrapper implements Function2 {

    public final Config config;
    public final MviViewModel featureHolder;
    public final AuthErrorMessages helper;
    public final AuthRouter navigator;
    public final AcceptTerms route;
    /**
     * Changed flags of the original call, reused on every re-invocation.
     */
    public final int changedFlags;

    public AcceptTermsScreenWrapper(MviViewModel mviViewModel, AcceptTerms route, Config config, AuthErrorMessages helper, AuthRouter navigator, int changedFlags) {
        this.featureHolder = mviViewModel;
        this.route = route;
        this.config = config;
        this.helper = helper;
        this.navigator = navigator;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        MviViewModel featureHolder = this.featureHolder;
        AcceptTerms route = this.route;
        Config config = this.config;
        AuthErrorMessages authErrorMessages = this.helper;
        AuthRouter authRouter = this.navigator;
        // Bit 0 is forced on before RecomposeScopeImplKt.updateChangedFlags adjusts the flags; for
        // example, stored flags 6 become 7 before that call.
        int arg = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AuthScreens.showAcceptTerms(featureHolder, route, config, authErrorMessages, authRouter, composer, arg);
        return Unit.INSTANCE;
    }
}
