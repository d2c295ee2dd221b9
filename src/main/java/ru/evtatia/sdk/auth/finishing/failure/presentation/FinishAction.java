/*
 * Function reference that ends the auth flow: when the captured activity is an AuthEntryActivity
 * it calls finishActivity on the navigation actions, and otherwise it calls finishFlow.
 */
package ru.evtatia.sdk.auth.finishing.failure.presentation;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.AuthEntryActivity;
import ru.evtatia.sdk.auth.router.auth.DefaultNavigationActions;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FinishAction extends FunctionReferenceImpl implements Function0 {
    public final Activity activity;
    public final DefaultNavigationActions navigationActions;

    public FinishAction(Activity activity, DefaultNavigationActions navigationActions) {
        // Arity 0 matches Function0; the name and signature strings only describe the reference
        // and do not change what invoke runs.
        super(0, Intrinsics.Kotlin.class, "finish", "AuthFinishingFailureController$finish(Landroid/app/Activity;Lru/evtatia/sdk/auth/router/auth/DefaultNavigationActions;)V", 0);
        this.activity = activity;
        this.navigationActions = navigationActions;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.activity instanceof AuthEntryActivity) {
            this.navigationActions.finishActivity();
        } else {
            this.navigationActions.finishFlow();
        }
        return Unit.INSTANCE;
    }
}
