/*
 * Composable body that builds the auxiliary-token issue screen. It finds the current
 * ViewModelStoreOwner and gets or creates an MviViewModel under the key "AuxTokenIssue" through
 * AuxTokenViewModelFactory. It then passes that model to AuthScreens.showAuxToken with the
 * captured auth key and the activity's scopes and redirect URI. The factory's dependencies come
 * from three fields of the captured AuthSession: ownerRef as the aux-authorization client,
 * stateFlag as the account client and registry as the profiler.
 */
package ru.evtatia.sdk.auth.auxToken;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import java.util.List;

import ru.fp.sdk.corext.AuthScreens;
import ru.fp.sdk.corext.AuthSession;
import ru.evtatia.sdk.auth.api.account.AccountClient;
import ru.evtatia.sdk.auth.api.account.AccountRepository;
import ru.evtatia.sdk.auth.api.auxAuthorization.AuxAuthorizationClient;
import ru.evtatia.sdk.auth.api.auxAuthorization.AuxAuthorizationRepository;
import ru.evtatia.sdk.auth.auxToken.impl.AuxTokenInteractor;
import ru.evtatia.sdk.auth.auxToken.impl.AuxTokenViewModelFactory;
import ru.evtatia.sdk.auth.utils.AuthErrorMessages;
import ru.evtatia.sdk.yooprofiler.YooProfiler;

import unnamed.CoroutineErrors;
import unnamed.MviViewModel;
import kotlin.Unit;

public final class AuxTokenIssueScreenContent implements Function2 {
    public final /* synthetic */ String $authKey;
    public final /* synthetic */ AuxTokenIssueActivity $activity;
    public final /* synthetic */ AuthSession $dependencies;

    public AuxTokenIssueScreenContent(String str, AuxTokenIssueActivity auxTokenIssueActivity, AuthSession authSession) {
        this.$authKey = str;
        this.$activity = auxTokenIssueActivity;
        this.$dependencies = authSession;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // only low two bits equal to 2 together with composer.getSkipping() take the else path; any other
        // flag value always builds the screen
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            // The view-model lookup sits inside this replace group, which is closed right after
            // the model is obtained.
            composer.startReplaceGroup(1313786874);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            // without a store owner there is nowhere to keep the view model, so the error is
            // reported and null is returned instead of Unit
            if (current == null) {
                CoroutineErrors.report("CompositionLocal LocalViewModelStoreOwner not present");
                return null;
            }
            ViewModelStore viewModelStore = current.getViewModelStore();
            // A new factory, interactor and pair of repositories is built on every composition.
            // ViewModelProvider only asks the factory to create a model when the store has none
            // under the key, so after the first time these objects are not used.
            AuxTokenViewModelFactory provider = new AuxTokenViewModelFactory(new AuxTokenInteractor(new AuxAuthorizationRepository((AuxAuthorizationClient) this.$dependencies.ownerRef), new AccountRepository((AccountClient) this.$dependencies.stateFlag, (YooProfiler) this.$dependencies.registry)));
            // The fixed key "AuxTokenIssue" makes every composition against the same store return
            // the same view model instance.
            ViewModel model = new ViewModelProvider(viewModelStore, provider).get("AuxTokenIssue", MviViewModel.class);
            composer.endReplaceGroup();
            MviViewModel mviViewModel = (MviViewModel) model;
            AuxTokenIssueActivity auxTokenIssueActivity = this.$activity;
            // Scopes and redirect URI are read from the activity's delegates at each composition,
            // and AuthErrorMessages is created anew with the activity as its argument.
            AuthScreens.showAuxToken(mviViewModel, this.$authKey, (List) auxTokenIssueActivity.scopes$delegate.getValue(), (String) auxTokenIssueActivity.redirectUri$delegate.getValue(), new AuthErrorMessages(auxTokenIssueActivity), composer, 0);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
