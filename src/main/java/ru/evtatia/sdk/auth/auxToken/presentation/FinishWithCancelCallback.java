package ru.evtatia.sdk.auth.auxToken.presentation;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import unnamed.FunctionReferenceAdapter;
import unnamed.KotlinUtils;
import kotlin.Unit;

public final class FinishWithCancelCallback extends FunctionReferenceAdapter implements Function0 {
    public final /* synthetic */ Activity $activity;

    public FinishWithCancelCallback(Activity activity) {
        super(0, KotlinUtils.UtilMarker.class, "finishWithCancel", "AuxTokenIssueController$finishWithCancel(Landroid/app/Activity;)V", 0);
        this.$activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        Activity activity = this.$activity;
        if (activity != null) {
            activity.setResult(0);
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
