/*
 * Acts as a Compose restart callback for the phone-entry composable. It holds every argument of
 * PhoneEnterScreen.PhoneEnterContent plus the caller's changed flags. When Compose invokes it with
 * a Composer, it calls PhoneEnterContent again with exactly those values. The second invoke
 * argument is ignored, and the result is always Unit.
 */
package ru.evtatia.sdk.auth.phone.enter.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.OauthResult;
import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.router.PhoneEnter;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;

import unnamed.MviViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PhoneEnterContent2 implements Function2 {
    public final MviViewModel viewModel;
    public final PhoneEnter route;
    public final Config config;
    public final OauthResult.OauthLinkStatus oauthLinkStatus;
    public final ru.evtatia.sdk.auth.utils.AuthErrorMessages errorHandler;
    public final ResultData resultData;
    public final AuthRouter router;
    public final Function0 onBack;
    /**
     * Change-tracking flags from the original call; they are rebuilt into the int passed as the
     * composable's last parameter.
     */
    public final int changedBits;

    public PhoneEnterContent2(
            MviViewModel viewModel, PhoneEnter route,
            Config config, OauthResult.OauthLinkStatus oauthLinkStatus,
            ru.evtatia.sdk.auth.utils.AuthErrorMessages errorHandler, ResultData resultData,
            AuthRouter router, Function0 onBack,
            int changedBits
    ) {
        this.viewModel = viewModel;
        this.route = route;
        this.config = config;
        this.oauthLinkStatus = oauthLinkStatus;
        this.errorHandler = errorHandler;
        this.resultData = resultData;
        this.router = router;
        this.onBack = onBack;
        this.changedBits = changedBits;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // The first argument is the Composer for the restarted call; any other type fails with
        // ClassCastException.
        Composer composer = (Composer) o;

        // The lowest bit of changedBits is always set before it passes through
        // updateChangedFlags.
        PhoneEnterScreen.PhoneEnterContent(
                viewModel, route,
                config, oauthLinkStatus,
                errorHandler, resultData,
                router, onBack,
                composer, RecomposeScopeImplKt.updateChangedFlags(changedBits | 1)
        );

        return Unit.INSTANCE;
    }
}
