/*
 * Callback that ends the passport profile flow by handing the captured activity, result data,
 * route and store to PassportProfileScreen.finishWithResult.
 */
package ru.evtatia.sdk.auth.passport.presentation;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.router.PassportProfile;

import unnamed.MviViewModel;
import kotlin.Unit;

public final class NavigateProfileAction implements Function0 {
    public final /* synthetic */ Activity $activity;
    public final /* synthetic */ PassportProfile $route;
    public final /* synthetic */ ResultData $result;
    public final /* synthetic */ MviViewModel $store;

    /**
     * All four values are fixed at construction and passed on unchanged at every invoke, so later
     * reassignment of the caller's variables has no effect here.
     */
    public NavigateProfileAction(Activity activity, ResultData resultData, PassportProfile authRoute$PassportProfile, MviViewModel mviViewModel) {
        this.$activity = activity;
        this.$result = resultData;
        this.$route = authRoute$PassportProfile;
        this.$store = mviViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PassportProfileScreen.finishWithResult(this.$activity, this.$result, this.$route, this.$store);
        return Unit.INSTANCE;
    }
}
