/*
 * Bundles several small callbacks in one Function1 class and picks the behaviour by the kind code
 * given at construction. Kinds 0 to 2 act on the argument and return Unit. Any other kind passes
 * the ApiErrorBodyResponse to a.h and returns a Result2 holding that value as a failure.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ru.evtatia.sdk.core_api.ApiErrorBodyResponse;

public final class ActionHandler6 implements Function1 {

    public final int kind;

    public ActionHandler6(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DismissSignal dismiss = (DismissSignal) obj;
                return Unit.INSTANCE;
            case 1:
                BindingFragment post = (BindingFragment) obj;
                // getClass only forces a null check, so a null fragment throws here before post is
                // reached.
                post.getClass();
                post.post(new DispatchingFunction(post, 0));
                return Unit.INSTANCE;
            case 2:
                BindingFragment post2 = (BindingFragment) obj;
                post2.getClass();
                post2.post(new DeferredTask(post2, 3));
                return Unit.INSTANCE;
            default:
                Object failure = ResultKt.createFailure(ru.evtatia.sdk.kassa.payments.api.a.h((ApiErrorBodyResponse) obj));
                return new Result2<>(failure);
        }
    }
}
