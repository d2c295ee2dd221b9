/*
 * Callback with two behaviors chosen by classId. Id 0 sets a captured MutableState to true, and
 * any other id finishes a captured Activity. The target object must match the id, or the cast in
 * invoke throws ClassCastException.
 */
package ru.evtatia.sdk.auth.auxToken.presentation;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class SwitchAction implements Function0 {
    public final int classId;
    public final Object target;

    public SwitchAction(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    // 0 shows the cancellation dialog, any other id finishes the activity
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                ((MutableState) this.target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                Activity activity = (Activity) this.target;
                // No setResult is called here, unlike the cancel actions, so the activity keeps
                // whatever result was set before. A null activity is ignored.
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
