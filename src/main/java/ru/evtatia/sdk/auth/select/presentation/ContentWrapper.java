/*
 * Re-runs SelectAccountScreen from a stored restart point. The constructor captures the store,
 * route, config, error messages, router and the caller's change flags. Each invoke passes all of
 * them back, together with the composer it is given.
 */
package ru.evtatia.sdk.auth.select.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;

import unnamed.MviViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper implements Function2 {
    public final MviViewModel $store;
    public final AuthRoute.SelectAccount account;
    public final Config config;
    public final AuthErrorMessages helper;
    public final int $changed;
    public final AuthRouter router;

    public ContentWrapper(MviViewModel store, AuthRoute.SelectAccount account, Config config, AuthErrorMessages helper, AuthRouter router, int changed) {
        this.$store = store;
        this.account = account;
        this.config = config;
        this.helper = helper;
        this.router = router;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets the low bit on top of the captured flags. In this package's composables a set low
        // bit makes the skip test fail: for example 1170 | 1 masked by 1171 is 1171, not 1170.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        SelectAccountScreenKt.SelectAccountScreen(this.$store, this.account, this.config, this.helper, this.router, composer, changed);
        return Unit.INSTANCE;
    }
}
