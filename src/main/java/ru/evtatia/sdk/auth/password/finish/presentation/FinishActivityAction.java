package ru.evtatia.sdk.auth.password.finish.presentation;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import unnamed.CallableReferenceConstants;
import unnamed.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * <p>
 * Represents an action to finish the current activity and set the result.
 * </p>
 *
 * @param activity The current {@link Activity} to finish.
 */
public final class FinishActivityAction extends FunctionReference implements Function0 {
    /**
     * The current activity to be finished.
     */
    public final Activity activity;

    /**
     * Initializes an instance of [FinishActivityAction] with the given [activity].
     *
     * @param activity The activity to finish.
     */
    public FinishActivityAction(Activity activity) {
        // The bound activity makes this a zero-argument function, even though the referenced
        // finishProcess takes an Activity and an Intent.
        super(0, CallableReferenceConstants.NO_RECEIVER, Intrinsics.Kotlin.class, "finishProcess", "PasswordFinishController$finishProcess(Landroid/app/Activity;Landroid/content/Intent;)V", 0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        // With a null activity nothing happens and Unit is still returned. setResult comes before
        // finish so the result code 100 reaches the caller, with no data Intent.
        if (activity != null) {
            activity.setResult(100, null);
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
