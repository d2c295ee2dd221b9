/*
 * Builds the content of the info route. It decodes QrAuthRoute$AuthInfo from the destination key
 * once per remembered slot, and obtains an MviViewModel stored under "QrAuthInfo". That view
 * model's factory wraps a QrAuthInfoInteractor over a SignInRepository made from the sign-in api
 * and auth token. Two navigation callbacks built around onNavigate are remembered. All of this,
 * with the config and error messages, goes to QrAuthInfoScreen. The four fields are fixed at
 * construction and reused on every apply.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.api.signIn.SignInApi;
import ru.evtatia.sdk.auth.api.signIn.SignInRepository;
import ru.evtatia.sdk.auth.qrAuth.info.impl.QrAuthInfoInteractor;
import ru.evtatia.sdk.auth.qrAuth.info.impl.QrAuthInfoViewModelFactory;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;
import ru.evtatia.sdk.kassa.payments.api.AmountFormatterApi;

import unnamed.BundleSerializer;
import unnamed.CaseActionInvoker;
import unnamed.CoroutineErrors;
import unnamed.ContextBase;
import unnamed.ContextCallback;
import unnamed.MviViewModel;
import unnamed.NavDestinationKey;
import unnamed.QuadFunction;
import unnamed.Reflection;
import unnamed.ScopedResource;
import unnamed.SignInArgs;
import kotlin.Unit;

public final class InfoRouteContent implements QuadFunction {
    /**
     * Passed unchanged to QrAuthInfoScreen on every apply.
     */
    public final Config config;
    public final AuthErrorMessages dependencies;
    /**
     * Source of both remembered callbacks. A different instance here causes both to be rebuilt.
     */
    public final ContextBase onNavigate;
    /**
     * Supplies the api and auth token for the SignInRepository that backs the view model's
     * interactor.
     */
    public final SignInArgs signInArgs;

    public InfoRouteContent(Config config, AuthErrorMessages authErrorMessages, ContextBase contextBase, SignInArgs signInArgs) {
        this.config = config;
        this.dependencies = authErrorMessages;
        this.onNavigate = contextBase;
        this.signInArgs = signInArgs;
    }

    @Override // unnamed.QuadFunction
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        ScopedResource backStackEntry = (ScopedResource) obj;
        NavDestinationKey navDestinationKey = (NavDestinationKey) obj2;
        Composer composer = (Composer) obj3;
        ((Number) obj4).intValue();
        // Both getClass calls dereference their arguments, so a null entry or key fails before any
        // composer group is opened.
        backStackEntry.getClass();
        navDestinationKey.getClass();
        composer.startReplaceGroup(447066233);
        Object composerInstance = composer.rememberedValue();
        // The empty sentinel is read once and then compared against all three remembered slots
        // below.
        Object obj5 = Composer.Companion.getEmpty();
        // The route is decoded only when the composer hands back Composer.Companion.getEmpty(). Any other value is
        // cast and used as the route as it is.
        if (composerInstance == obj5) {
            composerInstance = (QrAuthRoute$AuthInfo) BundleSerializer.decodeFromBundle(navDestinationKey, Reflection.factory.newTypeReference(QrAuthRoute$AuthInfo.class));
            composer.updateRememberedValue(composerInstance);
        }
        QrAuthRoute$AuthInfo authInfo = (QrAuthRoute$AuthInfo) composerInstance;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1313786874);
        ViewModelStoreOwner viewModelStoreOwnerStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
        // Without a ViewModelStoreOwner no view model can be obtained, so fail is called and apply
        // returns null.
        if (viewModelStoreOwnerStoreOwner == null) {
            CoroutineErrors.fail("CompositionLocal LocalViewModelStoreOwner not present");
            return null;
        }
        // The repository, interactor and factory objects are built on every apply. However,
        // ViewModelProvider.get returns the view model already stored under "QrAuthInfo", so the
        // factory only creates one when the store has none. The api inside signInArgs is cast to
        // SignInApi here.
        ViewModel viewModel = new ViewModelProvider(viewModelStoreOwnerStoreOwner.getViewModelStore(), new QrAuthInfoViewModelFactory(new QrAuthInfoInteractor(new SignInRepository((SignInApi) this.signInArgs.api, this.signInArgs.authToken))), null, 4, null).get("QrAuthInfo", MviViewModel.class);
        composer.endReplaceGroup();
        MviViewModel mviViewModel = (MviViewModel) viewModel;
        composer.startReplaceGroup(447080621);
        ContextBase contextBase = this.onNavigate;
        // changedInstance is true when onNavigate is not the instance the composer saw last time.
        // Either that or an empty slot rebuilds the callback. For example, on a recomposition with
        // the same onNavigate and a filled slot, the stored ContextCallback is reused.
        boolean changed = composer.changedInstance(contextBase);
        Object composerInstance2 = composer.rememberedValue();
        if (changed || composerInstance2 == obj5) {
            composerInstance2 = new ContextCallback(contextBase, 6);
            composer.updateRememberedValue(composerInstance2);
        }
        // The ContextCallback is used as a one-argument function.
        Function1 callback = (Function1) composerInstance2;
        composer.endReplaceGroup();
        // A separate replace group gives the second callback its own remembered slot, so the two
        // callbacks never overwrite each other.
        composer.startReplaceGroup(447088697);
        boolean changed2 = composer.changedInstance(contextBase);
        Object composerInstance3 = composer.rememberedValue();
        // Same rule as the callback above: the action is rebuilt only when onNavigate changes or
        // the slot is still empty.
        if (changed2 || composerInstance3 == obj5) {
            composerInstance3 = new CaseActionInvoker(contextBase, 4);
            composer.updateRememberedValue(composerInstance3);
        }
        // The CaseActionInvoker is used as a no-argument function.
        Function0 action = (Function0) composerInstance3;
        composer.endReplaceGroup();
        // The screen receives the view model, the decoded route, config, messages, the
        // one-argument callback and the no-argument action, in that order.
        AmountFormatterApi.QrAuthInfoScreen(mviViewModel, authInfo, this.config, this.dependencies, callback, action, composer, 48);
        return Unit.INSTANCE;
    }
}
