/*
 * Restart lambda for PhoneConfirmScreenKt.Content. It holds every argument of one call and, when
 * Compose re-runs that scope, calls Content again with the same values and the composer it is
 * given.
 */
package ru.evtatia.sdk.auth.phone.confirm.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.router.PhoneConfirm;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;

import unnamed.MviViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class PhoneConfirmContentRenderer implements Function2 {
    public final MviViewModel viewModel;
    public final PhoneConfirm route;
    public final ResultData resultData;
    public final Config.ProductType productType;
    public final AuthErrorMessages resourceProvider;
    public final AuthRouter authRouter;
    public final Function0 onBack;
    /**
     * The $changed mask of the original call, kept so that the stable-parameter bits survive
     * restarts.
     */
    public final int $changed;

    public PhoneConfirmContentRenderer(MviViewModel viewModel, PhoneConfirm route, ResultData resultData, Config.ProductType productType, AuthErrorMessages resourceProvider, AuthRouter authRouter, Function0 onBack, int $changed) {
        this.viewModel = viewModel;
        this.route = route;
        this.resultData = resultData;
        this.productType = productType;
        this.resourceProvider = resourceProvider;
        this.authRouter = authRouter;
        this.onBack = onBack;
        this.$changed = $changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Sets bit 0 of the saved mask, which the Compose runtime reads as a forced run, and lets
        // updateChangedFlags adjust the rest. The second invoke argument is ignored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        PhoneConfirmScreenKt.Content(this.viewModel, this.route, this.resultData, this.productType, this.resourceProvider, this.authRouter, this.onBack, composer, changed);
        return Unit.INSTANCE;
    }
}
