/*
 * Composable content for the failure route. Each apply passes the flags, entry and key to
 * setupRoute, decodes the QrAuthRoute$AuthFailure from the key once and keeps it in the composer's
 * remembered slot, and gets an MviViewModel stored under "QrAuthFailure" from the current
 * ViewModelStoreOwner through QrAuthFailureViewModelFactory. It then renders FailureScreen with
 * the view model and the route.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import ru.evtatia.sdk.auth.qrAuth.failure.impl.QrAuthFailureViewModelFactory;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import unnamed.BundleSerializer;
import unnamed.CoroutineErrors;
import unnamed.MviViewModel;
import unnamed.NavDestinationKey;
import unnamed.QuadFunction;
import unnamed.Reflection;
import unnamed.ScopedResource;
import kotlin.Unit;

public final class FailureRouteContent implements QuadFunction {
    @Override // unnamed.QuadFunction
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        ScopedResource resource = (ScopedResource) obj;
        NavDestinationKey navDestinationKey = (NavDestinationKey) obj2;
        Composer composer = (Composer) obj3;
        AmountFormatterApi.setupRoute((Number) obj4, resource, navDestinationKey);
        // The replace group gives the remembered route a stable slot, so rememberedValue and
        // updateRememberedValue read and write the same place on every recomposition.
        composer.startReplaceGroup(447101753);
        Object composerInstance = composer.rememberedValue();
        // The route is decoded only when Composer.Companion.getEmpty() comes back. Otherwise the stored route is
        // reused as it is.
        if (composerInstance == Composer.Companion.getEmpty()) {
            composerInstance = (QrAuthRoute$AuthFailure) BundleSerializer.decodeFromBundle(navDestinationKey, Reflection.factory.newTypeReference(QrAuthRoute$AuthFailure.class));
            // Storing the decoded route means later recompositions take the other branch and skip
            // decoding.
            composer.updateRememberedValue(composerInstance);
        }
        QrAuthRoute$AuthFailure failure = (QrAuthRoute$AuthFailure) composerInstance;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1313786874);
        ViewModelStoreOwner viewModelStoreOwnerStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        // With no store owner there is nowhere to keep the view model, so fail is called and apply
        // returns null instead of Unit.
        if (viewModelStoreOwnerStoreOwner == null) {
            CoroutineErrors.fail("CompositionLocal LocalViewModelStoreOwner not present");
            return null;
        }
        // ViewModelProvider.get returns the instance already held under "QrAuthFailure" in that
        // store, so the factory only runs when none exists yet, and the same view model survives
        // recomposition.
        ViewModel viewModel = new ViewModelProvider(viewModelStoreOwnerStoreOwner.getViewModelStore(), new QrAuthFailureViewModelFactory(), null, 4, null).get("QrAuthFailure", MviViewModel.class);
        composer.endReplaceGroup();
        AmountFormatterApi.FailureScreen((MviViewModel) viewModel, failure, composer, 48);
        return Unit.INSTANCE;
    }
}
