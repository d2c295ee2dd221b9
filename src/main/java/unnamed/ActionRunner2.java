/*
 * Zero-argument callback whose work is picked by kind: kind 0 runs a wrapped Function0, and any
 * other kind cancels the CountDownTimer held in a Ref.ObjectRef. Both paths return Unit.
 */
package unnamed;

import kotlin.jvm.internal.Ref;

import kotlin.Unit;

import android.os.CountDownTimer;

import kotlin.jvm.functions.Function0;

public final class ActionRunner2 implements Function0 {
    public final int kind;
    public final Object payload;

    public ActionRunner2(Object delegate, int kind) {
        this.kind = kind;
        this.payload = delegate;
    }

    @Override
    public final Object invoke() {
        int currentKind = this.kind;
        Object currentPayload = this.payload;
        switch (currentKind) {
            case 0:
                Function0 action = (Function0) currentPayload;
                action.invoke();
                return Unit.INSTANCE;
            default:
                // The timer is read from the holder at call time, so a timer stored after this
                // callback was built is still cancelled; a null element skips the cancel.
                Ref.ObjectRef holder = (Ref.ObjectRef) currentPayload;
                CountDownTimer timer = (CountDownTimer) holder.element;
                if (timer != null) {
                    timer.cancel();
                }
                return Unit.INSTANCE;
        }
    }
}
