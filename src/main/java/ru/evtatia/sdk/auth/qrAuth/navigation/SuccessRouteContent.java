/*
 * Composable content for the success route. Each apply passes the flags, entry and key to
 * setupRoute, then gets an MviViewModel stored under "QrAuthSuccess" from the current
 * ViewModelStoreOwner through QrAuthSuccessViewModelFactory. It renders SuccessScreen with that
 * view model and the QR auth config read from the held Config. Unlike the info and failure routes,
 * it decodes no route object from the key.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.qrAuth.success.impl.QrAuthSuccessViewModelFactory;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import unnamed.CoroutineErrors;
import unnamed.MviViewModel;
import unnamed.NavDestinationKey;
import unnamed.QuadFunction;
import unnamed.ScopedResource;
import unnamed.SignInArgs;
import kotlin.Unit;

public final class SuccessRouteContent implements QuadFunction {
    /**
     * Only the config is kept, and its QR auth part is read on each render.
     */
    public final Config config;

    public SuccessRouteContent(Config config, SignInArgs signInArgs) {
        this.config = config;
    }

    @Override // unnamed.QuadFunction
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        ScopedResource resource = (ScopedResource) obj;
        NavDestinationKey navDestinationKey = (NavDestinationKey) obj2;
        Composer composer = (Composer) obj3;
        AmountFormatterApi.setupRoute((Number) obj4, resource, navDestinationKey);
        composer.startReplaceGroup(1313786874);
        ViewModelStoreOwner viewModelStoreOwnerStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        // With no store owner, fail is called and apply returns null rather than Unit.
        if (viewModelStoreOwnerStoreOwner == null) {
            CoroutineErrors.fail("CompositionLocal LocalViewModelStoreOwner not present");
            return null;
        }
        // get reuses the view model already stored under "QrAuthSuccess", so the factory runs only
        // when the store has none.
        ViewModel viewModel = new ViewModelProvider(viewModelStoreOwnerStoreOwner.getViewModelStore(), new QrAuthSuccessViewModelFactory(), null, 4, null).get("QrAuthSuccess", MviViewModel.class);
        composer.endReplaceGroup();
        // getQrAuthConfig is called at render time on each apply, not at construction.
        AmountFormatterApi.SuccessScreen((MviViewModel) viewModel, this.config.getQrAuthConfig(), composer, 0);
        return Unit.INSTANCE;
    }
}
