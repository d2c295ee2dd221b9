/*
 * Bound reference to EsiaActivity.showEffect that ScreenContent passes to EsiaScreen. It acts only
 * on FinishWithData, for which it posts a SwitchedRunnable with the activity and the effect to the
 * main looper after 200 ms. Any other effect is ignored, and a null effect fails at the getClass
 * call.
 */
package ru.evtatia.sdk.auth.socialAccounts.esia;

import kotlin.jvm.functions.Function1;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.SwitchedRunnable;
import kotlin.Unit;

public final class ShowEffectReference extends FunctionReferenceImpl implements Function1 {
    public ShowEffectReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Effect effect = (Effect) obj;
        effect.getClass();
        EsiaActivity esiaActivity = (EsiaActivity) this.receiver;
        int flags = EsiaActivity.DEFAULT_FLAGS;
        if (effect instanceof FinishWithData) {
            new Handler(Looper.getMainLooper()).postDelayed(new SwitchedRunnable(1, esiaActivity, effect), 200L);
        }
        return Unit.INSTANCE;
    }
}
