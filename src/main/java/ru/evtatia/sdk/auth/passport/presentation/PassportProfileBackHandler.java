package ru.evtatia.sdk.auth.passport.presentation;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.ResultData;
import ru.evtatia.sdk.auth.router.PassportProfile;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MviViewModel;
import kotlin.Unit;

public final class PassportProfileBackHandler extends FunctionReferenceImpl implements Function0 {
    public final Activity activity;
    public final ResultData result;
    public final PassportProfile route;
    /**
     * View model forwarded unchanged to finishWithResult.
     */
    public final MviViewModel viewModel;

    public PassportProfileBackHandler(Activity activity, ResultData result, PassportProfile route, MviViewModel viewModel) {
        // The super call records arity 0, an owner class, the name onBack and a signature string,
        // which Kotlin uses to describe this function reference.
        super(0, Intrinsics.Kotlin.class, "onBack", "PassportProfileController$onBack(Landroid/app/Activity;Lru/evtatia/sdk/auth/ResultData;Lru/evtatia/sdk/auth/router/PassportProfile;Lru/evtatia/sdk/march/RuntimeViewModel;)V", 0);
        this.activity = activity;
        this.result = result;
        this.route = route;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        PassportProfileScreen.finishWithResult(this.activity, this.result, this.route, this.viewModel);
        return Unit.INSTANCE;
    }
}
