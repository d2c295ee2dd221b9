/*
 * Handles each NavigationAction produced by the loading screen: registration and login steps go to
 * the AuthRouter, close and cancel end the Activity, and social account steps start a sign-in
 * Activity through one of three ResultLaunchers. Before launching, it sets oauthInProgress to true
 * and stores the LoginProcessEnterOauthCode in pendingOauthCode, the state that OauthResultHandler
 * reads and clears. invoke builds a fresh instance per action through create, so the effect field
 * is never shared between runs.
 */
package ru.evtatia.sdk.auth.loading.presentation;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.RemoteConfig;
import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.api.account.socialAccount.model.EsiaOauthCodeParameters;
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthCodeParameters;
import ru.evtatia.sdk.auth.api.account.socialAccount.model.OauthServiceProvider;
import ru.evtatia.sdk.auth.api.account.socialAccount.model.SberOauthCodeParameters;
import ru.evtatia.sdk.auth.api.account.socialAccount.model.VkOauthCodeParameters;
import ru.evtatia.sdk.auth.api.login.model.LoginProcess;
import ru.evtatia.sdk.auth.api.login.model.LoginProcessConfirmPhone;
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterOauthCode;
import ru.evtatia.sdk.auth.api.login.model.LoginProcessEnterPassword;
import ru.evtatia.sdk.auth.loading.LoadingCanceled;
import ru.evtatia.sdk.auth.loading.LoadingClosed;
import ru.evtatia.sdk.auth.loading.NavigationAction;
import ru.evtatia.sdk.auth.loading.ShowEnrollment;
import ru.evtatia.sdk.auth.loading.ShowLogin;
import ru.evtatia.sdk.auth.loading.ShowRegistrationAction;
import ru.evtatia.sdk.auth.loading.ShowSocialAccountAuthAction;
import ru.evtatia.sdk.auth.router.AuthRoute;
import ru.evtatia.sdk.auth.router.auth.AuthRouter;
import ru.evtatia.sdk.auth.socialAccounts.esia.EsiaActivity;
import ru.evtatia.sdk.auth.socialAccounts.esia.presentation.EsiaAccountComponents;
import ru.evtatia.sdk.auth.socialAccounts.sberId.SberIdActivity;
import ru.evtatia.sdk.auth.socialAccounts.vkId.VkIdActivity;

import unnamed.NoWhenBranchFailures;
import androidx.compose.runtime.MutableState;
import unnamed.ResultLauncher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class LoadingEffectHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Action for this run, set in create and read once by invokeSuspend.
     */
    public Object effect;
    /**
     * May be null, in which case the close and cancel branches do nothing.
     */
    public final Activity activity;
    public final AuthRouter router;
    public final AuthRoute.AuthLoading authLoading;
    public final ResultData resultData;
    public final Context context;
    public final Config config;
    public final ResultLauncher sberLauncher;
    /**
     * Set to true just before any launcher starts; nothing in this class resets it.
     */
    public final MutableState oauthInProgress;
    /**
     * Holds the LoginProcessEnterOauthCode whose result is awaited, written right before each
     * launch.
     */
    public final MutableState pendingOauthCode;
    public final ResultLauncher vkLauncher;
    public final ResultLauncher esiaLauncher;

    /**
     * The first launcher is used for SberIdActivity and the last two for VkIdActivity and
     * EsiaActivity; the first MutableState becomes oauthInProgress and the second
     * pendingOauthCode.
     */
    public LoadingEffectHandler(AuthRouter authRouter, AuthRoute.AuthLoading authLoading, Activity activity, ResultData resultData, Context context, Config config, ResultLauncher activityResultLauncher, MutableState mutableState, MutableState mutableState2, ResultLauncher activityResultLauncher2, ResultLauncher activityResultLauncher3, Continuation continuation) {
        super(2, continuation);
        router = authRouter;
        this.authLoading = authLoading;
        this.activity = activity;
        this.resultData = resultData;
        this.context = context;
        this.config = config;
        sberLauncher = activityResultLauncher;
        oauthInProgress = mutableState;
        pendingOauthCode = mutableState2;
        vkLauncher = activityResultLauncher2;
        esiaLauncher = activityResultLauncher3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResultLauncher activityResultLauncher = vkLauncher;
        ResultLauncher activityResultLauncher2 = esiaLauncher;
        // Rebuilds the handler with the same captured values so that every action runs in its own
        // instance.
        LoadingEffectHandler loadingEffectHandler = new LoadingEffectHandler(router, authLoading, activity, resultData, context, config, sberLauncher, oauthInProgress, pendingOauthCode, activityResultLauncher, activityResultLauncher2, continuation);
        loadingEffectHandler.effect = obj;
        return loadingEffectHandler;
    }

    @Override
    public final Object invoke(Object navigationAction, Object continuation) {
        // Passes Unit as the resume value, so throwOnFailure in invokeSuspend does not throw on
        // this path.
        return ((LoadingEffectHandler) create((NavigationAction) navigationAction, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        NavigationAction navigationAction = (NavigationAction) effect;
        boolean z = navigationAction instanceof ShowRegistrationAction;
        AuthRoute.AuthLoading authLoading = this.authLoading;
        AuthRouter authRouter = router;
        if (z) {
            // Registration actions carry their own process, which is handed on together with the
            // current route.
            authRouter.openNextRegistrationStep(((ShowRegistrationAction) navigationAction).registrationProcess, authLoading);
        } else if (navigationAction instanceof ShowLogin) {
            LoginProcess process = ((ShowLogin) navigationAction).process;
            boolean isForceLogin = ((ShowLogin) navigationAction).isForceLogin;
            // Only a phone-confirmation step stores its phone in ResultData.
            if (process instanceof LoginProcessConfirmPhone) {
                resultData.setPhone(((LoginProcessConfirmPhone) process).getPhone());
            }
            // The force-login flag reaches ResultData only for a password step; other processes
            // ignore it, yet every login process is still opened below.
            if (process instanceof LoginProcessEnterPassword) {
                resultData.setForceLogin(isForceLogin);
            }
            authRouter.openNextStep(process, authLoading);
        } else if (navigationAction instanceof ShowEnrollment) {
            authRouter.openNextStep(((ShowEnrollment) navigationAction).process, authLoading);
        } else if (navigationAction instanceof LoadingClosed) {
            Activity activity2 = activity;
            if (activity2 != null) {
                activity2.finish();
            }
        } else if (navigationAction instanceof LoadingCanceled) {
            Activity activity3 = activity;
            if (activity3 != null) {
                // 0 is Activity.RESULT_CANCELED, which is set before finishing.
                activity3.setResult(0);
                activity3.finish();
            }
        } else if (navigationAction instanceof ShowSocialAccountAuthAction) {
            LoginProcessEnterOauthCode oauthProcess = ((ShowSocialAccountAuthAction) navigationAction).process;
            OauthServiceProvider oauthService = oauthProcess.getOauthService();
            // ordinals of OauthServiceProvider: 1 Sber ID, 2 VK ID, 3 ESIA
            switch (oauthService.ordinal()) {
                case 1:
                    OauthCodeParameters oauthCodeParameters = oauthProcess.getOauthCodeParameters();
                    // Any parameters that are not SberOauthCodeParameters become null, and the
                    // branch then does nothing.
                    SberOauthCodeParameters sberOauthCodeParameters = oauthCodeParameters instanceof SberOauthCodeParameters ? (SberOauthCodeParameters) oauthCodeParameters : null;
                    // The return URL comes from EsiaAccountComponents.getReturnUrl and may be
                    // null.
                    String sberReturnUrl = EsiaAccountComponents.getReturnUrl(context);
                    // Both the parameters and the return URL are required; if either is missing,
                    // nothing launches and neither state field changes.
                    if (sberOauthCodeParameters != null && sberReturnUrl != null) {
                        int flags = SberIdActivity.DEFAULT_FLAGS;
                        RemoteConfig remoteInstance = config.getRemoteConfig();
                        // Without a remote config, the dialog text extra is null.
                        String dialogText = remoteInstance != null ? remoteInstance.getOpenSberIdDialogText() : null;
                        Intent startIntent = new Intent(context, SberIdActivity.class);
                        // Extras use fixed string keys, and config travels under "config" in all
                        // three branches.
                        startIntent.putExtra("ru.evtatia.sdk.auth.sberReturnUrl", sberReturnUrl);
                        startIntent.putExtra("ru.evtatia.sdk.auth.sberOauthCodeParameters", sberOauthCodeParameters);
                        startIntent.putExtra("ru.evtatia.sdk.auth.sberOauthDialogText", dialogText);
                        startIntent.putExtra("config", config);
                        // Both states are updated before launch, so pendingOauthCode already holds
                        // this process when the launch call is made.
                        oauthInProgress.setValue(Boolean.TRUE);
                        pendingOauthCode.setValue(oauthProcess);
                        sberLauncher.launch(startIntent, null);
                    }
                    break;
                case 2:
                    OauthCodeParameters oauthCodeParameters2 = oauthProcess.getOauthCodeParameters();
                    // VK parameters are only checked for type and are not put in the intent; only
                    // config is passed.
                    VkOauthCodeParameters vkOauthCodeParameters = oauthCodeParameters2 instanceof VkOauthCodeParameters ? (VkOauthCodeParameters) oauthCodeParameters2 : null;
                    if (vkOauthCodeParameters != null) {
                        int flags2 = VkIdActivity.DEFAULT_FLAGS;
                        Intent startIntent2 = new Intent(context, VkIdActivity.class);
                        startIntent2.putExtra("config", config);
                        oauthInProgress.setValue(Boolean.TRUE);
                        pendingOauthCode.setValue(oauthProcess);
                        vkLauncher.launch(startIntent2, null);
                    }
                    break;
                case 3:
                    OauthCodeParameters oauthCodeParameters3 = oauthProcess.getOauthCodeParameters();
                    // Parameters are cast without a type check, so anything other than
                    // EsiaOauthCodeParameters throws ClassCastException here.
                    EsiaOauthCodeParameters esiaOauthCodeParameters = (EsiaOauthCodeParameters) oauthCodeParameters3;
                    int flags3 = EsiaActivity.DEFAULT_FLAGS;
                    Intent startIntent3 = new Intent(context, EsiaActivity.class);
                    startIntent3.putExtra("ru.evtatia.sdk.auth.esiaOauthCodeParameters", esiaOauthCodeParameters);
                    startIntent3.putExtra("config", config);
                    oauthInProgress.setValue(Boolean.TRUE);
                    pendingOauthCode.setValue(oauthProcess);
                    esiaLauncher.launch(startIntent3, null);
                    break;
                // Any other ordinal, such as 0, starts nothing.
                default:
                    break;
            }
        } else {
            // Any other NavigationAction subtype is reported, and null is returned instead of
            // Unit.
            NoWhenBranchFailures.report();
            return null;
        }
        return Unit.INSTANCE;
    }
}
