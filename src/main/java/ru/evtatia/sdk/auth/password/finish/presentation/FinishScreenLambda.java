package ru.evtatia.sdk.auth.password.finish.presentation;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.router.PasswordFinish;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import unnamed.MviViewModel;
import kotlin.Unit;

/**
 * Recomposition callback for the password finish screen. It shows the screen again
 * with the captured arguments.
 *
 * @param store The ViewModel of the password finish screen.
 * @param route The route associated with the password finish process.
 * @param config The configuration object.
 * @param router The router for navigation.
 * @param changedFlags Changed flags of the call.
 */
public final class FinishScreenLambda implements Function2 {
    /**
     * The ViewModel of the password finish screen.
     */
    public final MviViewModel store;

    /**
     * The route associated with the password finish process.
     */
    public final PasswordFinish route;

    /**
     * The configuration object.
     */
    public final Config config;

    /**
     * The router for navigation.
     */
    public final AuthRouter router;

    /**
     * Changed flags of the call.
     */
    public final int changedFlags;

    /**
     * Constructs a new [FinishScreenLambda].
     *
     * @param store The ViewModel of the password finish screen.
     * @param route The route associated with the password finish process.
     * @param config The configuration object.
     * @param router The router for navigation.
     * @param $changed Changed flags of the call.
     */
    public FinishScreenLambda(MviViewModel store, PasswordFinish route, Config config, AuthRouter router, int $changed) {
        this.store = store;
        this.route = route;
        this.config = config;
        this.router = router;
        // These are the caller's original flags. They are kept as given, so every rerun starts
        // from the same value.
        this.changedFlags = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only one flag word is passed on: it gets bit 0 set and then goes through
        // updateChangedFlags, as in the other screen callbacks.
        AmountFormatterApi.showPasswordFinishScreen(this.store, this.route, this.config, this.router, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
