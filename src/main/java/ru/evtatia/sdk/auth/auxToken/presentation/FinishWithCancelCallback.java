/*
 * Callback form of the cancel exit: it gives the captured activity result code 0 and closes it.
 * Nothing happens when the activity is null.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class FinishWithCancelCallback extends FunctionReferenceImpl implements Function0 {
    public final /* synthetic */ Activity $activity;

    public FinishWithCancelCallback(Activity activity) {
        super(0, Intrinsics.Kotlin.class, "finishWithCancel", "AuxTokenIssueController$finishWithCancel(Landroid/app/Activity;)V", 0);
        this.$activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        Activity activity = this.$activity;
        if (activity != null) {
            // setResult runs first because a result set after finish is not delivered back to the
            // caller.
            activity.setResult(0);
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
